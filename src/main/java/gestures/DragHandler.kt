/*
 * Forwards each drag movement to the owner's dragged method and ignores the pointer change; any
 * kind other than 27 fails with IllegalArgumentException on every call.
 */
package gestures

import androidx.compose.ui.geometry.Offset
import pointer.PointerChange

/** A drag handler of owner (kind 27): each movement moves the drag by its delta. */
class DragHandler(private val kind: Int, private val owner: ElementGestures) : (PointerChange, Offset) -> Unit {
    override fun invoke(change: PointerChange, delta: Offset) {
        require(kind == 27) { "No drag handler of kind $kind" }
        owner.dragged(delta)
    }
}
