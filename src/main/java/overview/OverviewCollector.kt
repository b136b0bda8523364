/*
 * Turns each emitted session into the overview's state: the person, and whether any of their roles
 * is teacher or administrator.
 */
package overview

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import model.Role
import session.Session

/** Shows each session in the overview. kind is the number of the call site. */
class OverviewCollector(val viewModel: OverviewViewModel, kind: Int) : FlowCollector<Session?> {
    override suspend fun emit(value: Session?) {
        // A null session or person yields no roles, so person becomes null and isStaff false.
        val roles = value?.person?.roles.orEmpty().map { it.role }
        // update retries when writes race, and copy keeps any other state fields.
        viewModel.mutableState.update {
            it.copy(
                person = value?.person,
                isStaff = roles.any { role ->
                    role == Role.TEACHER || role == Role.SITE_ADMINISTRATOR || role == Role.SYSTEM_ADMINISTRATOR
                },
            )
        }
    }
}
