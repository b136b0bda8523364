/*
 * Rejects NaN, then rounds with Math.round, which clamps infinite or out-of-range floats to the
 * int bounds.
 */
package numbers;

/** Rounding to whole numbers, halves rounded up (2.5 to 3, -2.5 to -2). */
public final class Rounding {
    private Rounding() {
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
