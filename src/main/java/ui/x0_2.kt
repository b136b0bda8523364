package ui

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A screen's event channel (for example navigation requests). [g] sends without suspending; the
 * last event is kept, so an event sent before anyone collects can still be read back from
 * replayCache.
 */
class x0_2<T>(
    private val flow: MutableSharedFlow<T> = MutableSharedFlow(replay = 1, extraBufferCapacity = 16),
) : MutableSharedFlow<T> by flow {
    fun g(event: T): Boolean = flow.tryEmit(event)
}
