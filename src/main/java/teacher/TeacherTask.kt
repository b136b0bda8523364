/*
 * A view model that holds the chosen profile type in a plain mutable property, with no change
 * notification.
 */
package teacher

import androidx.lifecycle.ViewModel
import world.respect.shared.viewmodel.manageuser.profile.ProfileType

/** The account-type choice: profileType is the type picked (null until one is). */
class TeacherTask : ViewModel() {
    var profileType: ProfileType? = null
}
