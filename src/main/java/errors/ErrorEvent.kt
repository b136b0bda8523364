/*
 * sendEvent never suspends. tryEmit fills a buffer of the replayed event plus 16 more, and its
 * false result when that buffer is full is ignored.
 */
package errors

import kotlinx.coroutines.flow.MutableSharedFlow

/** An error to show to the user once. */
data class ErrorEvent(val message: Any)

/** A screen's error events; the last one sent can be read back from [events]' replay cache. */
class ErrorEvents {
    val events = MutableSharedFlow<ErrorEvent>(replay = 1, extraBufferCapacity = 16)

    fun sendEvent(event: ErrorEvent) {
        events.tryEmit(event)
    }
}
