/*
 * Receives the start, each step and the stop of a drag, in that order.
 */
package foundation;

/**
 * Told of a drag; offsets are packed (geometry.PackedOffset).
 */
public interface DragCallbacks {
    void onDragStart(long position);

    void onDrag(long dragAmount);

    void onDragStop();
}
