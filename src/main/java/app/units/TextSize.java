/*
 * Static helpers that unpack a text size from its long.
 */
package app.units;

/**
 * A text size packed in a long: the unit type in bits 32-39 and the float value's bits in the low
 * 32 bits.
 */
public final class TextSize {
    private TextSize() {}

    public static long getType(long packed) {
        // The type stays shifted, so it compares directly with TextSizeType values such as 1L <<
        // 32.
        return packed & 0xFF00000000L;
    }

    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
