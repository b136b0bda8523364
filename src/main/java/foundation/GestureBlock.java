/*
 * Runs one of three gesture actions over the pointer positions of a scope, chosen by a kind fixed
 * at construction. The target is cast to the type that kind needs only when invoke runs, and each
 * known kind returns Unit.
 */
package foundation;

import app.ui.GestureTarget;
import continuation.ResumeHandle;
import geometry.PackedOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import pointer.PointerScope;

/**
 * A gesture block run with a pointer scope; kind picks what it does with target: 0 hands each
 * pointer position to a one-argument function, 1 hands the press position to a one-argument
 * function, 2 tells a GestureTarget of a tap at the press position. Positions are given as
 * PackedOffset.
 */
public final class GestureBlock implements Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;

    public GestureBlock(Object target, ResumeHandle completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        long[] positions = ((PointerScope) receiver).getPositions();
        // A kind other than 0, 1 or 2 throws on invoke, not on construction.
        switch (kind) {
            case 0:
                // Kind 0 calls target once per position, in recorded order, with each position
                // wrapped as a PackedOffset object.
                for (long position : positions) {
                    ((Function1) target).invoke(new PackedOffset(position));
                }
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 2 use only the first position, the press, and an empty list calls
                // nothing; with positions p0, p1 and p2, only p0 is handed on.
                if (positions.length > 0) {
                    ((Function1) target).invoke(new PackedOffset(positions[0]));
                }
                return Unit.INSTANCE;
            case 2:
                if (positions.length > 0) {
                    ((GestureTarget) target).onTap(positions[0]);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No gesture block of kind " + kind);
        }
    }
}
