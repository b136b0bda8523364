/*
 * Holds a one-field profile step: its state flow, and a saved flow that save fills before sending
 * a back navigation event carrying the text.
 */
package profile

import kotlinx.coroutines.flow.MutableStateFlow
import launcher.EventsViewModel
import navigation.BackEvent
import navigation.NavigateEvent
import text.ResourceValue

/** A one-field profile step: the text typed and its error. */
data class ProfileState(@JvmField val error: ResourceValue? = null, @JvmField val text: String = "") {
    companion object {
        /** A copy with error set as given (null clears it); a null text keeps the text. */
        @JvmStatic
        fun `copy$default`(state: ProfileState, error: ResourceValue?, text: String?, defaults: Int) =
            ProfileState(error, text ?: state.text)
    }
}

/** The one-field profile step; a saved text is kept in [saved] and handed back to the screen before. */
class ProfileTask(initial: ProfileState = ProfileState()) : EventsViewModel() {
    @JvmField
    val state = MutableStateFlow(initial)

    @JvmField
    val saved = MutableStateFlow<String?>(null)

    suspend fun save(text: String) {
        // saved is set first, so anything handling the back event already finds the text there.
        saved.value = text
        events.tryEmit(NavigateEvent(BackEvent(text), false, null, 62))
    }
}
