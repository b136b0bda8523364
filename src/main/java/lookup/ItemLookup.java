/*
 * Gives bounds-checked list access: for items [a, b], find(2) and find(-1) return null; a stored
 * null also returns null.
 */
package lookup;

import java.util.List;

/** The item at an index of a list, or null for an index outside it. */
public final class ItemLookup {
    private final List<?> items;

    public ItemLookup(List<?> items) {
        this.items = items;
    }

    public Object find(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
