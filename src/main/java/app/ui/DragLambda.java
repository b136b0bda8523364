/*
 * Adapts a two-argument drag callback to a DragTarget: kind 2 forwards only the packed step of
 * each move and drops the position.
 */
package app.ui;

import geometry.PackedOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument drag callbacks; kind 2 tells a DragTarget of each drag step: the arguments are
 * the pointer position and the step, both as PackedOffset.
 */
public final class DragLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public DragLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object position, Object dragAmount) {
        if (kind == 2) {
            ((DragTarget) target).onDrag(((PackedOffset) dragAmount).packed);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No drag callback of kind " + kind);
    }
}
