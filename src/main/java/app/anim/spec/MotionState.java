/*
 * Mutable holder that Animations updates frame by frame; running starts false.
 */
package app.anim.spec;

/**
 * The running state of an animation: current value and whether it is running.
 */
public final class MotionState {
    public float value;
    public boolean running;

    public MotionState(float value) {
        this.value = value;
    }
}
