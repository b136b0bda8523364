/*
 * Exposes the signed-in person as a read-only view of mutablePerson, which starts null and which
 * ProfileCollector sets from each session.
 */
package profile

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.Person
import viewmodel.BaseViewModel

/** The profile screen of the signed-in person (null: no one is signed in). */
open class ProfileViewModel : BaseViewModel() {
    val mutablePerson = MutableStateFlow<Person?>(null)
    val person: StateFlow<Person?> = mutablePerson
}
