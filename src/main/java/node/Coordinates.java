/*
 * An immutable box of a node in root pixels; center adds half the size to the left-top position
 * and packs the result.
 */
package node;

import geometry.PackedOffset;

/**
 * Where a node sits in the root: its left-top position and size in pixels.
 */
public final class Coordinates {
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public Coordinates(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    /**
     * The center in root pixels, as a packed offset.
     */
    public long center() {
        // For left 10, top 20, width 100 and height 40, the center is (60, 40).
        return PackedOffset.of(left + width / 2f, top + height / 2f);
    }
}
