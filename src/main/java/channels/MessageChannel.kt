/*
 * Wraps a kotlinx channel, offering non-blocking sends through SendPort and suspending receives.
 */
package channels

import kotlinx.coroutines.channels.Channel

/**
 * A kotlinx.coroutines channel of signals with the given capacity (0: rendezvous).
 */
class MessageChannel(capacity: Int) : SendPort {
    val channel: Channel<Any?> = Channel(capacity)

    /**
     * A failed or closed send result becomes false.
     */
    override fun trySend(element: Any?): Boolean = channel.trySend(element).isSuccess

    /**
     * Waits for the next element.
     */
    suspend fun receive(): Any? = channel.receive()
}
