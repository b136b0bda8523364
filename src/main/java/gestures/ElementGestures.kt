/*
 * Records what gestures did to one element in plain mutable fields, updated by the handler
 * objects: DragHandler moves the drag position and DragStopHandler ends the drag.
 */
package gestures

import androidx.compose.ui.geometry.Offset

/**
 * The gestures on one element, as they happened: onPress is told of each press (and can wait for
 * its end); taps counts taps; a drag moves dragPosition from where it started.
 */
class ElementGestures(val onPress: suspend (PressScope, Offset) -> Unit) {
    var taps = 0
    var dragging = false
    var dragPosition: Offset? = null
    var dragsEnded = 0
    var dragsCancelled = 0

    fun dragStarted(position: Offset) {
        dragging = true
        dragPosition = position
    }

    fun dragged(delta: Offset) {
        // A move before any start counts from Offset.Zero, so position (2, 3) with delta (1, -1)
        // becomes (3, 2).
        dragPosition = (dragPosition ?: Offset.Zero) + delta
    }

    fun dragStopped(cancelled: Boolean) {
        dragging = false
        // Stopping clears dragging but keeps dragPosition, so the last position stays readable.
        if (cancelled) dragsCancelled++ else dragsEnded++
    }
}

/** A drag-stop handler of owner: kind 0 when the drag ended, kind 1 when it was cancelled. */
class DragStopHandler(private val owner: ElementGestures, private val kind: Int) : () -> Unit {
    override fun invoke() = owner.dragStopped(cancelled = kind == 1)
}
