/*
 * Holds the result of one lazy layout pass. All three values are fixed in the constructor, and the
 * viewport size can only be read through getViewportSize.
 */
package app.lazy;

import app.foundation.Axis;

import java.util.List;

/**
 * The result of a lazy layout pass: its axis, the viewport size packed as (width << 32 | height)
 * and the visible items.
 */
public final class LayoutResult {
    public final Axis orientation;
    public final List<ItemInfo> visibleItems;
    private final long viewportSize;

    public LayoutResult(Axis orientation, long viewportSize, List<ItemInfo> visibleItems) {
        this.orientation = orientation;
        this.viewportSize = viewportSize;
        this.visibleItems = visibleItems;
    }

    /**
     * Packed the same way as ItemInfo.size, so it needs the same unpacking.
     */
    public long getViewportSize() {
        return viewportSize;
    }
}
