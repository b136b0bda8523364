package xs

import ui.x0_2

/** An error to show to the user once. */
data class ErrorEvent(val message: Any)

/** A screen's error events; the last one sent can be read back from [events]' replay cache. */
class ErrorEvents {
    val events = x0_2<ErrorEvent>()

    fun sendEvent(event: ErrorEvent) {
        events.g(event)
    }
}
