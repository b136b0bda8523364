package intmap;

/**
 * Shared int-keyed maps.
 */
public final class IntKeyedMaps {
    /** One empty map for everyone. */
    public static final IntKeyedMap EMPTY = new IntKeyedMap();

    private IntKeyedMaps() {
    }
}
