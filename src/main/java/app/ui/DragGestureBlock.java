/*
 * Replays a pointer scope's recorded positions as one drag, calling the callbacks synchronously
 * inside invoke. The first position starts the drag, each later position is reported with its step
 * from the one before, and the end callback runs last. Only onDragStart receives the continuation.
 */
package app.ui;

import continuation.ResumeHandle;
import geometry.PackedOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import pointer.PointerScope;

/**
 * Plain drag detection over the gesture of a pointer scope, run in a coroutine scope: a gesture
 * that moves starts a drag at the press (onDragStart, a suspending block), reports each move
 * (onDrag with the position and the step) and ends when released (onDragEnd, when given).
 * onDragCancel is for a gesture taken away by another one, which cannot happen here. Kind 2 is
 * the only kind.
 */
public final class DragGestureBlock implements Function2<Object, Object, Object> {
    public final PointerScope scope;
    public final Function2<Object, Object, Object> onDragStart;
    public final Function0<?> onDragEnd;
    public final Function2<Object, Object, Object> onDrag;
    public final int kind;

    public DragGestureBlock(PointerScope scope, Function2<Object, Object, Object> onDragStart, Function0<?> onDragEnd,
                            Function0<?> onDragCancel, Function2<Object, Object, Object> onDrag, ResumeHandle completion,
                            int kind) {
        this.scope = scope;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.onDrag = onDrag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Any other kind throws before the scope is read.
        if (kind != 2) {
            throw new IllegalStateException("No drag gesture block of kind " + kind);
        }
        long[] positions = scope.getPositions();
        // With fewer than two positions nothing moved, so no callback runs at all; e.g. a lone
        // press position returns at once.
        if (positions.length < 2) {
            return Unit.INSTANCE;
        }
        onDragStart.invoke(new PackedOffset(positions[0]), continuation);
        for (int i = 1; i < positions.length; i++) {
            // For positions p0, p1 and p2, onDrag gets (p1, p1 minus p0) and then (p2, p2 minus
            // p1); p0 itself goes only to onDragStart.
            onDrag.invoke(new PackedOffset(positions[i]), new PackedOffset(PackedOffset.minus(positions[i], positions[i - 1])));
        }
        // onDragEnd may be null, and then the drag ends without a callback.
        if (onDragEnd != null) {
            onDragEnd.invoke();
        }
        return Unit.INSTANCE;
    }
}
