/*
 * Receives a drag's packed start position, then each packed step.
 */
package app.ui;

/**
 * Told of a drag; offsets are packed (geometry.PackedOffset).
 */
public interface DragTarget {
    void onDragStart(long position);

    void onDrag(long dragAmount);
}
