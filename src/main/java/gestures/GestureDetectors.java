/*
 * Runs a gesture block against a pointer scope and skips scopes with no recorded positions.
 */
package gestures;

import continuation.ResumeHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import pointer.PointerScope;

/**
 * Plain stand-in for Compose's gesture detection (Compose is not rebuilt).
 */
public final class GestureDetectors {
    private GestureDetectors() {
    }

    /**
     * Runs block for the gesture of scope, with scope as its receiver, and returns its result; a
     * scope without pointer positions has no gesture, so block does not run.
     */
    public static Object detect(PointerScope scope, Function2<Object, Object, Object> block, ResumeHandle continuation) {
        // The skip returns Unit, the same value the gesture blocks return, so the result does not
        // show whether the block ran.
        if (scope.getPositions().length == 0) {
            return Unit.INSTANCE;
        }
        return block.invoke(scope, continuation);
    }
}
