/*
 * Handles the start of a drag by unwrapping the packed start position and passing it to the
 * target's onDragStart, then returns Unit without suspending.
 */
package app.ui;

import continuation.ResumeHandle;
import geometry.PackedOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The drag-start block of a drag: tells target where the drag started (given as a PackedOffset).
 */
public final class DragStartBlock implements Function2<Object, Object, Object> {
    public final DragTarget target;

    public DragStartBlock(DragTarget target, ResumeHandle completion) {
        this.target = target;
    }

    @Override
    public Object invoke(Object startPosition, Object continuation) {
        // startPosition must be a PackedOffset, which is what DragGestureBlock passes.
        target.onDragStart(((PackedOffset) startPosition).packed);
        return Unit.INSTANCE;
    }
}
