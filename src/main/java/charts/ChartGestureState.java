/*
 * A mutable holder of the last touched chart point, overwritten on each touch.
 */
package charts;

import geometry.PackedOffset;

/**
 * The point of a chart the pointer last touched (a packed offset; unspecified before any touch).
 */
public final class ChartGestureState {
    public long touched = PackedOffset.UNSPECIFIED;

    public void touch(long position) {
        touched = position;
    }
}
