/*
 * Remembers the packed position of the latest click, which is unspecified until onClick first
 * runs.
 */
package clicks;

import geometry.PackedOffset;

/**
 * Where the last click of a click gesture was (a packed offset).
 */
public final class ClickGestureState {
    public long lastClick = PackedOffset.UNSPECIFIED;

    public void onClick(long position) {
        lastClick = position;
    }
}
