/*
 * Runs a gesture over the positions a pointer scope recorded, chosen by kind. Kind 0 is a drag
 * gated by the touch slop, which reports to a DragState and DragCallbacks; kind 2 feeds each step
 * to a ScrollGestureState. The first constructor fixes kind 0 and keeps the drag state and
 * callbacks; the second leaves both null, so it only suits kinds that do not drag.
 */
package foundation;

import continuation.ResumeHandle;
import geometry.PackedOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import pointer.PointerScope;
import scrolling.ScrollGestureState;

/**
 * A gesture loop run with a pointer scope. Kind 0 (built with a slop provider) is a drag that
 * starts once the pointer has moved further than the touch slop from the press; kind 2 scrolls a
 * ScrollGestureState by each move.
 */
public final class GestureLoop implements Function2<Object, Object, Object> {
    public final Object target;
    public final DragState dragState;
    public final DragCallbacks dragCallbacks;
    public final int kind;

    public GestureLoop(SlopProvider slopProvider, DragState dragState, DragCallbacks dragCallbacks, ResumeHandle completion) {
        this.target = slopProvider;
        this.dragState = dragState;
        this.dragCallbacks = dragCallbacks;
        this.kind = 0;
    }

    public GestureLoop(Object target, ResumeHandle completion, int kind) {
        this.target = target;
        this.dragState = null;
        this.dragCallbacks = null;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        long[] positions = ((PointerScope) receiver).getPositions();
        switch (kind) {
            case 0:
                dragPastSlop(positions);
                return Unit.INSTANCE;
            case 2: {
                ScrollGestureState scrollState = (ScrollGestureState) target;
                // Each step is a position minus the one before it, so x positions 0, 5 and 12
                // scroll by 5 and then by 7, and a single position scrolls nothing.
                for (int i = 1; i < positions.length; i++) {
                    scrollState.scrollBy(PackedOffset.minus(positions[i], positions[i - 1]));
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No gesture loop of kind " + kind);
        }
    }

    /**
     * The first move beyond the slop starts the drag with the whole distance from the press; each
     * later move drags by its own step, and the release stops the drag.
     */
    private void dragPastSlop(long[] positions) {
        if (positions.length == 0) {
            return;
        }
        float slop = ((SlopProvider) target).getSlop();
        long press = positions[0];
        int start = 1;
        // The slop test measures from the press, not from the previous point, and uses <=, so a
        // move of exactly the slop does not start a drag.
        while (start < positions.length && PackedOffset.distance(PackedOffset.minus(positions[start], press)) <= slop) {
            start++;
        }
        // If no position gets past the slop, there is no drag at all: neither start nor stop is
        // called, and totalDrag keeps its earlier value.
        if (start == positions.length) {
            return;
        }
        dragState.totalDrag = 0L;
        dragCallbacks.onDragStart(press);
        // previous starts at the press, so the first step covers the whole distance from the
        // press. With slop 8 and x positions 0, 3, 10 and 15, onDragStart gets the press at 0, the
        // steps are 10 and then 5, and totalDrag ends at 15.
        long previous = press;
        for (int i = start; i < positions.length; i++) {
            long step = PackedOffset.minus(positions[i], previous);
            dragState.totalDrag = PackedOffset.plus(dragState.totalDrag, step);
            dragCallbacks.onDrag(step);
            previous = positions[i];
        }
        dragCallbacks.onDragStop();
    }
}
