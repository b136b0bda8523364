/*
 * Wraps one animation run so that a caller can pass the value, target, velocity, per-frame
 * callback and continuation without knowing how the frames are played.
 */
package app.anim;

import app.foundation.AnimatedValue;
import app.functions.Callback;

/**
 * Animates a value to a target starting with a velocity; returns an {@link AnimationResult} or the
 * suspension marker.
 */
public interface AnimationTarget {
    Object animateValue(AnimatedValue animatable, Float target, Float velocity, Callback block,
            AnimationContinuation continuation);
}
