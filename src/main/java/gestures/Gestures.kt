/*
 * Reads a stream of pointer changes as gestures: GestureRunner repeats a gesture until the input
 * ends, and DragGesture handles one drag from press through slop, movement and release. PressScope
 * lets a press handler wait for its end through a one-shot deferred. overSlop is a shared Ref that
 * DragGesture writes before calling onStart, so the caller can read it afterwards.
 */
package gestures

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import pointer.PointerAction
import pointer.PointerChange
import pointer.PointerInput

/** The touch slop: [pixels] is how far a pointer must move before a drag starts. */
object TouchSlop {
    @JvmField
    val pixels = 8f
}

/** Gesture loops over an element's pointer input. */
object GestureRunner {
    /** Runs gesture once for each gesture of input, until the input ends. */
    suspend fun forEachGesture(input: PointerInput, gesture: suspend (PointerInput) -> Unit) {
        // Each gesture run has to consume changes; otherwise this loop repeats while the input
        // stays open.
        while (!input.isFinished) gesture(input)
    }
}

/** A press in progress: [tryAwaitRelease] waits until it ends, true when released, false when cancelled. */
class PressScope {
    private val end = CompletableDeferred<Boolean>()

    fun end(released: Boolean) {
        // complete ignores every call after the first, so the first end wins.
        end.complete(released)
    }

    suspend fun tryAwaitRelease(): Boolean = end.await()
}

/** Adapts a drag-start handler (kind 0): it is told where the pointer went down. */
class DragStartAdapter(private val kind: Int, private val onStart: (Offset) -> Unit) : (PointerChange, PointerChange, Offset) -> Unit {
    override fun invoke(down: PointerChange, slopChange: PointerChange, overSlop: Offset) {
        require(kind == 0) { "No drag-start adapter of kind $kind" }
        onStart(down.position)
    }
}

/**
 * One drag gesture: waits for a pointer to go down and, when shouldAwaitSlop() says so, to move
 * past the touch slop ([TouchSlop.pixels]; lifting earlier makes it no drag). Then onStart, and
 * onDrag with each movement (only along orientation when one is given) until the pointer goes up
 * (onEnd) or the gesture is cancelled or the input ends (onCancel). overSlop holds the movement
 * past the slop.
 */
class DragGesture(
    private val shouldAwaitSlop: () -> Boolean,
    private val overSlop: Ref.ObjectRef<Offset>,
    private val orientation: Orientation?,
    private val onStart: (PointerChange, PointerChange, Offset) -> Unit,
    private val onDrag: (PointerChange, Offset) -> Unit,
    private val onCancel: () -> Unit,
    private val onEnd: (PointerChange) -> Unit,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInput) -> Unit {
    private fun along(delta: Offset) = when (orientation) {
        Orientation.Vertical -> Offset(0f, delta.y)
        Orientation.Horizontal -> Offset(delta.x, 0f)
        null -> delta
    }

    override suspend fun invoke(input: PointerInput) {
        // A null change means the input ended, and a first change that is not a press is no
        // gesture; either way, nothing is called.
        val down = input.awaitChange() ?: return
        if (down.action != PointerAction.DOWN) return
        var last = down
        // overSlop is reset here, so when slop is not awaited, onStart gets Offset.Zero.
        overSlop.element = Offset.Zero
        if (shouldAwaitSlop()) {
            while (true) {
                val change = input.awaitChange() ?: return
                if (change.action != PointerAction.MOVE) return
                // The slop is measured only along the orientation, so with Horizontal, a purely
                // vertical move never crosses it.
                val moved = along(change.position - down.position)
                if (moved.getDistance() > TouchSlop.pixels) {
                    // The part past the slop keeps the direction of the move: a move of (10, 0)
                    // with slop 8 gives (10, 0) times 2/10, which is (2, 0).
                    overSlop.element = moved * ((moved.getDistance() - TouchSlop.pixels) / moved.getDistance())
                    last = change
                    break
                }
            }
        }
        onStart(down, last, overSlop.element)
        // When the slop was crossed, the movement past it is delivered at once as the first drag
        // step.
        if (last !== down) onDrag(last, overSlop.element)
        while (true) {
            val change = input.awaitChange()
            // A null change or any action other than MOVE or UP cancels the drag.
            when (change?.action) {
                PointerAction.MOVE -> {
                    // Each step is measured from the last change taken, so the steps add up to the
                    // whole movement along the orientation.
                    onDrag(change, along(change.position - last.position))
                    last = change
                }
                PointerAction.UP -> return onEnd(change)
                else -> return onCancel()
            }
        }
    }
}

private operator fun Offset.times(factor: Float) = Offset(x * factor, y * factor)
