package intmap;

/**
 * Shared int-keyed maps.
 */
public final class IntKeyedMaps {
    /** One empty map for everyone; it refuses changes. */
    public static final IntKeyedMap EMPTY = new IntKeyedMap(true);

    private IntKeyedMaps() {
    }
}
