/*
 * An immutable wrapper that gives packed size constraints a type of their own.
 */
package app.units;

/**
 * Size constraints packed in one long.
 */
public final class SizeBounds {
    public final long value;

    public SizeBounds(long value) {
        this.value = value;
    }
}
