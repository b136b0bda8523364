/*
 * Wraps a packed dp size so it can be compared and hashed as a value. Both equality and the hash
 * come from the packed long alone.
 */
package units;

/**
 * A size in dp packed into one long: the float bits of the width in the high 32 bits and of the
 * height in the low 32 bits.
 */
public final class DpSizeBox {
    public final long packed;

    public DpSizeBox(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        // The bits are compared, not the floats, so a width of 0f and one of -0f give unequal
        // boxes.
        return other instanceof DpSizeBox && ((DpSizeBox) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
