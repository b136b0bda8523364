/*
 * Two function objects that each carry a kind number and check it on every call. One passes a
 * drag's start position to owner.dragStarted; the other ignores the change it is given and just
 * calls onEnd.
 */
package gestures

import androidx.compose.ui.geometry.Offset
import pointer.PointerChange

/** A drag-start handler of owner (kind 2): the drag starts at the position given. */
class DragStartHandler(private val owner: ElementGestures, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        require(kind == 2) { "No start handler of kind $kind" }
        owner.dragStarted(position)
    }
}

/** Adapts a drag-end handler (kind 1) to be told of the last change of the drag. */
class DragEndAdapter(private val kind: Int, private val onEnd: () -> Unit) : (PointerChange) -> Unit {
    override fun invoke(change: PointerChange) {
        require(kind == 1) { "No end adapter of kind $kind" }
        onEnd()
    }
}
