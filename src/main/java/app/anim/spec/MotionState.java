package app.anim.spec;

/**
 * The running state of an animation: current value and velocity (units per second), the play
 * time of its last frame (-1 before the first) and whether it is running.
 */
public final class MotionState {
    public float value;
    public float velocity;
    public long lastFrameTimeMillis = -1L;
    public boolean running;

    public MotionState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
