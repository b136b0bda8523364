/*
 * Converts between packed size layouts. toSize reads the two ints and packs them again as float
 * bits.
 */
package util;

/**
 * Conversions between packed sizes.
 */
public final class SizeConversions {
    private SizeConversions() {
    }

    /**
     * A whole-pixel packed size (int width high, int height low) as a float packed size (float
     * bits of width high, of height low).
     */
    public static long toSize(long intSize) {
        // Each half is read as an int and widened to float, so width 3 and height 4 become 3f and
        // 4f. Ints beyond 2^24 can lose precision.
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
