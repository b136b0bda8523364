package ui

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A screen's event channel (for example navigation requests). [g] sends without suspending; the
 * last [replay] events are kept, so events sent before anyone collects can still be read back
 * from replayCache.
 */
class x0_2<T> @JvmOverloads constructor(
    replay: Int = 1,
    private val flow: MutableSharedFlow<T> = MutableSharedFlow(replay = replay, extraBufferCapacity = 16),
) : MutableSharedFlow<T> by flow {
    fun g(event: T): Boolean = flow.tryEmit(event)
}
