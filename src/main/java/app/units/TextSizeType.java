/*
 * Compares the unit types of packed text sizes, as TextSize.getType returns them, by exact
 * equality.
 */
package app.units;

/**
 * Unit types of a packed text size: 0 unspecified, 1L << 32 sp, 2L << 32 em.
 */
public final class TextSizeType {
    private TextSizeType() {}

    public static boolean same(long type, long other) {
        return type == other;
    }
}
