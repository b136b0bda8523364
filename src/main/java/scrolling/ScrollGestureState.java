/*
 * Each scrollBy folds delta into scrolled through PackedOffset.plus, since both are packed offsets
 * rather than plain numbers.
 */
package scrolling;

import geometry.PackedOffset;

/**
 * How far a scroll gesture has moved in all, as a packed offset.
 */
public final class ScrollGestureState {
    public long scrolled;

    public void scrollBy(long delta) {
        scrolled = PackedOffset.plus(scrolled, delta);
    }
}
