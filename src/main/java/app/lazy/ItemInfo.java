/*
 * Immutable record of one laid-out item; readers take the high 32 bits of each long for x or width
 * and the low 32 bits for y or height.
 */
package app.lazy;

/**
 * A laid-out item: its index, offset packed as (x << 32 | y) and size packed as
 * (width << 32 | height).
 */
public final class ItemInfo {
    public final int index;
    public final long offset;
    public final long size;

    public ItemInfo(int index, long offset, long size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
