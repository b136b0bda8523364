/*
 * Closing the screen sends a single back navigation event, without suspending, through the
 * inherited events stream.
 */
package close

import launcher.EventsViewModel
import navigation.BackEvent
import navigation.NavigateEvent

/** A screen that can be closed: [run] asks to go back. */
class CloseTask : EventsViewModel() {
    fun run() {
        events.tryEmit(NavigateEvent(BackEvent(null), false, null, 62))
    }
}
