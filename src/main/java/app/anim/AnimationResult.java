/*
 * Pairs a final motion state with one of the two end-reason codes. Animations.animate hands back
 * the very state it moved, not a copy.
 */
package app.anim;

import app.anim.spec.MotionState;

/**
 * How an animation ended: its last state and why it ended.
 */
public final class AnimationResult {
    /** The animated value could not move further. */
    public static final int BOUND_REACHED = 0;
    /** The animation ran to its target. */
    public static final int FINISHED = 1;

    public final MotionState endState;
    public final int endReason;

    public AnimationResult(MotionState endState, int endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }
}
