/*
 * Reads one gesture from the input and increments owner.taps only when it ends in UP. A null
 * change, or any action other than MOVE and UP, ends it uncounted.
 */
package gestures

import pointer.PointerAction
import pointer.PointerInput

/**
 * One tap gesture (kind 5): a pointer that goes down and up again without moving past the touch
 * slop counts as a tap of owner.
 */
class TapGesture(private val owner: ElementGestures, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) : suspend (PointerInput) -> Unit {
    override suspend fun invoke(input: PointerInput) {
        require(kind == 5) { "No gesture of kind $kind" }
        val down = input.awaitChange() ?: return
        if (down.action != PointerAction.DOWN) return
        while (true) {
            val change = input.awaitChange() ?: return
            when (change.action) {
                // Distance is measured from the down position, not from the last move. With a slop
                // of 8 and a down at (0,0), a move to (3,4) is 5 away and goes on, while a move to
                // (6,8) is 10 away and ends the gesture.
                PointerAction.MOVE -> if ((change.position - down.position).getDistance() > TouchSlop.pixels) return
                PointerAction.UP -> return run { owner.taps++ }
                else -> return
            }
        }
    }
}
