package viewmodel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import navigation.NavCommand

/** The navigation requests of a view model, kept in order until the screen reads them. */
class NavigationChannel {
    private val channel = Channel<NavCommand>(Channel.UNLIMITED)

    val events: ReceiveChannel<NavCommand> get() = channel

    /** Queues the request; false only when the channel has been closed. */
    fun tryEmit(command: NavCommand): Boolean = channel.trySend(command).isSuccess
}
