/*
 * Looks keys up in a list by position.
 */
package indexing;

import java.util.List;

/** The key of a lazy list item by index: the declared key, or the index itself when none is declared. */
public final class IndexMapper {
    private final List<?> keys;

    public IndexMapper(List<?> keys) {
        this.keys = keys;
    }

    public Object map(int index) {
        // Out-of-range indexes and null keys fall back to the boxed index. For keys [a, null],
        // map(0) is a, map(1) is 1, and map(-1) is -1.
        Object key = index >= 0 && index < keys.size() ? keys.get(index) : null;
        return key != null ? key : Integer.valueOf(index);
    }
}
