/*
 * Converts a packed pixel size to a packed dp size. It divides each float half by the density and
 * keeps the same float-bits layout on the way in and out.
 */
package units;

/**
 * Pixels per dp of a screen.
 */
public final class ScreenDensity {
    public final float density;

    public ScreenDensity(float density) {
        this.density = density;
    }

    /**
     * A packed size in pixels (float bits of width high, height low) as a packed size in dp, in
     * the same layout.
     */
    public long toDpSize(long size) {
        float width = Float.intBitsToFloat((int) (size >>> 32)) / density;
        float height = Float.intBitsToFloat((int) size) / density;
        // The mask stops a negative height's sign bit from spreading into the width half. For
        // example, density 2 turns 100×50 px into 50×25 dp.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
