package app.ui;

/**
 * Told of a tap.
 */
public interface GestureTarget {
    /**
     * position is a packed offset (geometry.PackedOffset).
     */
    void onTap(long position);
}
