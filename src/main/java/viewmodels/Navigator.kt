package viewmodels

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import navigation.NavigateEvent

/**
 * The navigation requests of a view model, in order; each is delivered to one collector of
 * [events]. Sending never suspends.
 */
class Navigator {
    private val channel = Channel<NavigateEvent>(Channel.UNLIMITED)

    val events: Flow<NavigateEvent> = channel.receiveAsFlow()

    fun send(event: NavigateEvent) {
        channel.trySend(event)
    }

    /** The next request already sent, or null when none is waiting. */
    fun poll(): NavigateEvent? = channel.tryReceive().getOrNull()
}
