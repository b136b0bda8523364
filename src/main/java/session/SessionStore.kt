/*
 * setSession replaces the flow's value; setting a session equal to the current one does not notify
 * collectors, because StateFlow skips equal values.
 */
package session

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The current session; null while no one is signed in. */
class SessionStore(initial: Session? = null) {
    private val mutableSession = MutableStateFlow(initial)
    val session: StateFlow<Session?> = mutableSession

    fun setSession(session: Session?) {
        mutableSession.value = session
    }
}
