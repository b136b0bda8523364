/*
 * Copies the person of each emitted session into the profile's person flow; a null session clears
 * it.
 */
package profile

import kotlinx.coroutines.flow.FlowCollector
import session.Session

/** Shows the person of each session on the profile. kind is the number of the call site. */
class ProfileCollector(val viewModel: ProfileViewModel, kind: Int) : FlowCollector<Session?> {
    override suspend fun emit(value: Session?) {
        viewModel.mutablePerson.value = value?.person
    }
}
