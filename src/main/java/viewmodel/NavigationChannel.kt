/*
 * Buffers navigation commands in an unlimited channel, so view models emit without suspending
 * while the screen drains them through events or poll.
 */
package viewmodel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/** The navigation requests of a view model, kept in order until the screen reads them; sending never suspends. */
class NavigationChannel<T : Any> {
    /**
     * With UNLIMITED capacity, trySend fails only after close, and commands are never dropped for
     * lack of space.
     */
    private val channel = Channel<T>(Channel.UNLIMITED)

    val events: ReceiveChannel<T> get() = channel

    /** Queues the request; false only when the channel has been closed. */
    fun tryEmit(command: T): Boolean = channel.trySend(command).isSuccess

    /** [tryEmit] under the name the Java models' callers use. */
    fun send(event: T) {
        tryEmit(event)
    }

    /** The next request already sent, or null when none is waiting. */
    fun poll(): T? = channel.tryReceive().getOrNull()
}
