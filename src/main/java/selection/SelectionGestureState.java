/*
 * select sets both packed ends together; neither is checked, so start may come after end.
 */
package selection;

import geometry.PackedOffset;

/**
 * The range a selection gesture covered, from where it pressed to where it released (packed
 * offsets; unspecified before any selection).
 */
public final class SelectionGestureState {
    public long start = PackedOffset.UNSPECIFIED;
    public long end = PackedOffset.UNSPECIFIED;

    public void select(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
