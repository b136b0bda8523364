/*
 * Immutable float pair compared by value; hashCode is 31 times start's hash plus end's hash.
 */
package app.scroll;

/**
 * A range of offsets along an axis, from start to end.
 */
public final class OffsetRange {
    public final float start;
    public final float end;

    public OffsetRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        // Anything that is not an OffsetRange, null included, is unequal.
        return o instanceof OffsetRange && ((OffsetRange) o).start == start && ((OffsetRange) o).end == end;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(start) + Float.hashCode(end);
    }
}
