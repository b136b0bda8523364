/*
 * Packs an x, y pair of floats into one long so offsets can be passed as primitives, with static
 * helpers to unpack the halves and do arithmetic on them. The object form wraps a packed long
 * wherever an object is needed.
 */
package geometry;

/**
 * An x, y offset in pixels packed into one long: the float bits of x in the high 32 bits and of y
 * in the low 32 bits. Both halves NaN ({@link #UNSPECIFIED}) means no offset is known.
 */
public final class PackedOffset {
    public static final long UNSPECIFIED = 9205357640488583168L;

    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    public static long of(float x, float y) {
        // y is masked to its low 32 bits before the or; without the mask, a negative y would
        // sign-extend and overwrite x's half, as in of(1f, -1f).
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /**
     * The sum of two offsets, half by half.
     */
    public static long plus(long first, long second) {
        return of(x(first) + x(second), y(first) + y(second));
    }

    /**
     * first less second, half by half.
     */
    public static long minus(long first, long second) {
        return of(x(first) - x(second), y(first) - y(second));
    }

    /**
     * Length of the offset from (0, 0).
     */
    public static float distance(long packed) {
        return (float) Math.hypot(x(packed), y(packed));
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by raw bits, so 0f and -0f differ, while NaN halves with the same bits
        // match.
        return other instanceof PackedOffset && ((PackedOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
