/*
 * Factory for MotionState that only accepts a mask with all three default bits set.
 */
package app.anim.spec;

/**
 * Makes animation states.
 */
public final class Specs {
    /** The bits of defaultsMask: last frame time, finish time and running flag at defaults. */
    public static final int ALL_DEFAULTS = 4 | 8 | 16;

    private Specs() {}

    /**
     * A fresh state at value; velocity is not kept, as the even motion of {@link MotionSpec} takes
     * none. defaultsMask must be {@link #ALL_DEFAULTS} (28): a fresh state is not running.
     */
    public static MotionState create(float value, float velocity, int defaultsMask) {
        // Extra bits are allowed. Mask 31 passes because 31 & 28 = 28. Mask 12 fails because 12 &
        // 28 = 12, so it throws.
        if ((defaultsMask & ALL_DEFAULTS) != ALL_DEFAULTS) {
            throw new IllegalArgumentException("Only a fresh state can be made, mask " + defaultsMask);
        }
        return new MotionState(value);
    }
}
