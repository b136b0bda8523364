/*
 * Carries the touch slop in pixels, fixed at construction, for gesture code to compare moves
 * against.
 */
package platform;

/**
 * The view settings gestures depend on.
 */
public final class ViewConfig {
    /** Distance in pixels a pointer may move before the move counts as a drag. */
    public final float touchSlop;

    public ViewConfig(float touchSlop) {
        this.touchSlop = touchSlop;
    }
}
