/*
 * Drives a MotionState toward a target in fixed 16 ms steps. For each frame it asks MotionSpec for
 * the value, hands the difference to the AnimatedValue, and adds only what that value reports it
 * took. The state is changed in place and returned inside an AnimationResult.
 */
package app.anim;

import app.anim.spec.MotionSpec;
import app.anim.spec.MotionState;
import app.foundation.AnimatedValue;
import app.functions.Callback;

/**
 * Runs animations. This plain version plays every frame (16 ms apart) at once instead of waiting
 * for the display, so it never suspends and the continuation is not needed.
 */
public final class Animations {
    public static final long FRAME_MILLIS = 16L;

    private Animations() {}

    /**
     * Moves state.value to target along spec; each frame's change is handed to animatable, and
     * block is told the state after each frame. Ends early with BOUND_REACHED when animatable
     * takes less than the change.
     */
    public static Object animate(AnimatedValue animatable, float target, MotionState state, MotionSpec spec,
            Callback block, AnimationContinuation continuation) {
        float start = state.value;
        state.running = true;
        int endReason = AnimationResult.FINISHED;
        long time = 0L;
        while (state.running) {
            // Steps 16 ms at a time but never past the duration, so the last frame lands exactly
            // on it. With duration 40 the times are 16, 32 and 40. A zero or negative duration
            // gives time 0, and valueAt then returns the target at once.
            time = Math.min(time + FRAME_MILLIS, Math.max(spec.durationMillis, 0));
            float next = spec.valueAt(time, start, target);
            float delta = next - state.value;
            float consumed = animatable.scrollBy(delta);
            state.value += consumed;
            // A shortfall of more than half a unit means the value hit a bound. Smaller gaps count
            // as float rounding and do not stop the run.
            if (Math.abs(delta - consumed) > 0.5f) {
                endReason = AnimationResult.BOUND_REACHED;
                state.running = false;
            } else if (time >= spec.durationMillis) {
                state.running = false;
            }
            if (block != null) {
                block.invoke(state);
            }
        }
        return new AnimationResult(state, endReason);
    }
}
