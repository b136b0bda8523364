/*
 * Packs whole-pixel sizes into a long. of masks the height so that a negative height cannot
 * overwrite the width bits.
 */
package units;

/**
 * A whole-pixel size packed into one long: width in the high 32 bits, height in the low 32 bits.
 */
public final class SizeBox {
    public final long packed;

    public SizeBox(long packed) {
        this.packed = packed;
    }

    public static long of(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
