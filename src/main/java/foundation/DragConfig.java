/*
 * Pairs the drag state to update with the callbacks to tell, so both travel together as one
 * immutable value.
 */
package foundation;

/**
 * What a drag updates (state) and whom it tells (callbacks).
 */
public final class DragConfig {
    public final DragState state;
    public final DragCallbacks callbacks;

    public DragConfig(DragState state, DragCallbacks callbacks) {
        this.state = state;
        this.callbacks = callbacks;
    }
}
