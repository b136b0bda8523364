/*
 * Holds one mutable running total, which a drag loop resets and then adds to.
 */
package foundation;

/**
 * The state of a drag: how far it has moved in all (a packed offset).
 */
public final class DragState {
    public long totalDrag;
}
