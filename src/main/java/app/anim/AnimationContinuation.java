package app.anim;

import continuation.ResumeHandle;

/**
 * The continuation of a suspending animation call.
 */
public interface AnimationContinuation extends ResumeHandle {
}
