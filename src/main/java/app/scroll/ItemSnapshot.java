/*
 * Projects an ItemInfo's packed offset onto one axis.
 */
package app.scroll;

import app.foundation.Axis;
import app.lazy.ItemInfo;

/**
 * An item seen along one axis: its offset in that axis only.
 */
public final class ItemSnapshot {
    public final ItemInfo item;
    public final Axis axis;

    public ItemSnapshot(ItemInfo item, Axis axis) {
        this.item = item;
        this.axis = axis;
    }

    public int getOffset() {
        // Vertical takes the low 32 bits (y), otherwise the high 32 bits (x); e.g. offset (5 << 32
        // | 9) gives 9 vertically and 5 horizontally.
        return axis == Axis.VERTICAL ? (int) item.offset : (int) (item.offset >> 32);
    }
}
