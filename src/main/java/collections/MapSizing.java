/*
 * Works out a hash table's initial capacity from an entry count, clamping very large counts.
 */
package collections;

/** Sizes of hash-based collections. */
public final class MapSizing {
    private MapSizing() {
    }

    /** The initial capacity that holds expectedSize entries without a rehash at load factor 0.75. */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // For 12 entries: 12 / 0.75 + 1 = 17, which HashMap rounds up to a table of 32 that
            // resizes only after 24 entries.
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
