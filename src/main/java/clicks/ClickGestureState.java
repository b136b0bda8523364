package clicks;

import geometry.PackedOffset;

/**
 * The clicks a click gesture saw: how many, and where the last one was (a packed offset).
 */
public final class ClickGestureState {
    public int clickCount;
    public long lastClick = PackedOffset.UNSPECIFIED;

    public void onClick(long position) {
        clickCount++;
        lastClick = position;
    }
}
