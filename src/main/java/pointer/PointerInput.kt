/*
 * Queues an element's pointer changes in an unbounded channel: senders add changes without
 * waiting, and a reader takes them in order and gets null after finish once the queue is empty.
 */
package pointer

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.channels.Channel

/** One step of a pointer: it went down, moved, went up, or its gesture was cancelled. */
enum class PointerAction { DOWN, MOVE, UP, CANCEL }

/** A pointer's position after one step. */
data class PointerChange(val action: PointerAction, val position: Offset)

/**
 * The pointer input of one element (a plain version of the pointer-input machinery): changes are
 * handed in with [send] and read in order with [awaitChange]; [finish] ends the input.
 */
class PointerInput {
    private val changes = Channel<PointerChange>(Channel.UNLIMITED)

    fun send(change: PointerChange) {
        // The channel is unlimited, so this only fails after finish, and then the change is
        // dropped.
        changes.trySend(change)
    }

    fun finish() {
        changes.close()
    }

    /** True once the input has ended and every change was read. */
    val isFinished: Boolean get() = changes.isClosedForReceive

    /** The next change; null once the input has ended. */
    suspend fun awaitChange(): PointerChange? = changes.receiveCatching().getOrNull()
}
