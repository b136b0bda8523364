/*
 * A static helper for hashing long values.
 */
package base;

/** Hash codes of long values. */
public final class LongHashing {
    private LongHashing() {
    }

    /** The two 32-bit halves xor-ed together, as Long.hashCode does; e.g. 10 gives 10. */
    public static int hash(long value) {
        // e.g. 1L << 32 gives 1, since the high half is xor-ed into the low half.
        return Long.hashCode(value);
    }
}
