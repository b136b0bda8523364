/*
 * Immutable: every move yields a new anchor, and offsetBy is the path that keeps the current
 * window instead of measuring a new one.
 */
package scrolling;

/**
 * A measured scroll position: offset pixels from the start of content (0 .. maxOffset), the range
 * windowStart .. windowEnd of offsets the measured items cover, and the scroll consumed to reach
 * this position from the previous one.
 */
public final class ScrollAnchor {
    public final int offset;
    public final int maxOffset;
    public final int windowStart;
    public final int windowEnd;
    public final int consumedScroll;

    public ScrollAnchor(int offset, int maxOffset, int windowStart, int windowEnd, int consumedScroll) {
        this.offset = offset;
        this.maxOffset = maxOffset;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.consumedScroll = consumedScroll;
    }

    /**
     * The position delta pixels further on, when it stays inside the measured window and the
     * content; null when reaching it needs a new measure. The plain version has no item
     * animations, so updateAnimations changes nothing.
     */
    public ScrollAnchor offsetBy(int delta, boolean updateAnimations) {
        int next = offset + delta;
        // All four bounds must hold: at offset 500 with window 200..800 and maxOffset 1000, delta
        // 250 gives 750, while delta 350 gives 850, outside the window, so null.
        if (next < windowStart || next > windowEnd || next < 0 || next > maxOffset) {
            return null;
        }
        // The consumed scroll is exactly delta, which DragScrollState.applyAnchor takes off its
        // pending scroll.
        return new ScrollAnchor(next, maxOffset, windowStart, windowEnd, delta);
    }
}
