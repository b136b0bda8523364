package foundation;

/**
 * The state of a drag: whether one is going on, and how far it has moved in all (a packed offset).
 */
public final class DragState {
    public boolean dragging;
    public long totalDrag;
}
