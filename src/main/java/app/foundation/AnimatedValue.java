/*
 * Adds scroll deltas up into value; an override of scrollBy may keep only part of delta and return
 * that part, for example 5 of 8.
 */
package app.foundation;

/**
 * A value moved by an animation in steps; each step may be consumed only in part (for example
 * when a scroll reaches its end).
 */
public class AnimatedValue {
    public float value;

    /** Moves the value by delta and returns how much of it was taken; this one takes all. */
    public float scrollBy(float delta) {
        value += delta;
        return delta;
    }
}
