/*
 * Linear interpolation over a fixed duration, which Animations uses to get each frame's value.
 */
package app.anim.spec;

/**
 * How a value moves from start to end: evenly over durationMillis.
 */
public class MotionSpec {
    public final int durationMillis;

    public MotionSpec(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    /** The value at playTimeMillis, clamped to end once the duration has passed. */
    public float valueAt(long playTimeMillis, float start, float end) {
        if (durationMillis <= 0 || playTimeMillis >= durationMillis) {
            return end;
        }
        // With duration 40, start 0, end 100 and time 16, this gives 0 + 100 * 16 / 40 = 40.
        return start + (end - start) * playTimeMillis / durationMillis;
    }
}
