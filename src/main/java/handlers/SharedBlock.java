/*
 * A two-argument function object that, for kind 20, reads the pointer scope's positions and passes
 * the first one to the target's onClick. Any other kind throws IllegalStateException.
 */
package handlers;

import clicks.ClickGestureState;
import continuation.ResumeHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import pointer.PointerScope;

/**
 * A block run in a coroutine scope over the gesture of a pointer scope; kind 20 clicks a
 * ClickGestureState at the press position.
 */
public final class SharedBlock implements Function2<Object, Object, Object> {
    public final PointerScope scope;
    public final Object target;
    public final int kind;

    public SharedBlock(PointerScope scope, Object target, ResumeHandle completion, int kind) {
        this.scope = scope;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        if (kind != 20) {
            throw new IllegalStateException("No shared block of kind " + kind);
        }
        // Only the first position is used. With none, no click happens and the call still returns
        // Unit. The target must be a ClickGestureState, or the cast throws.
        long[] positions = scope.getPositions();
        if (positions.length > 0) {
            ((ClickGestureState) target).onClick(positions[0]);
        }
        return Unit.INSTANCE;
    }
}
