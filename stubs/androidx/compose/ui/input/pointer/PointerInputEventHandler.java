// Stand-in for androidx.compose.ui.input.pointer's PointerInputEventHandler (a suspending handler of a pointer input scope); plain version, Compose is not rebuilt.
package androidx.compose.ui.input.pointer;

import continuation.ResumeHandle;
import pointer.PointerScope;

/**
 * Takes a ResumeHandle where a Kotlin suspending handler takes a Continuation.
 */
public interface PointerInputEventHandler {
    /**
     * Handles the pointer input of scope; returns the suspension marker when it suspended and
     * resumes continuation later, else its result.
     */
    Object invoke(PointerScope scope, ResumeHandle continuation);
}
