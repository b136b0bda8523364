/*
 * Applies a pointer scope's recorded positions to a gesture state; the kind chooses the state type
 * and how the positions are used. It runs synchronously and returns Unit.
 */
package blocks;

import charts.ChartGestureState;
import continuation.ResumeHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import pointer.PointerScope;
import selection.SelectionGestureState;

/**
 * A gesture block run in a coroutine scope over the gesture of a pointer scope. Kind 3 selects
 * from the press to the release in a SelectionGestureState; kind 6 touches a ChartGestureState at
 * each position, so it ends at the last one.
 */
public final class ScopedGestureBlock implements Function2<Object, Object, Object> {
    public final PointerScope scope;
    public final Object state;
    public final int kind;

    public ScopedGestureBlock(PointerScope scope, Object state, ResumeHandle completion, int kind) {
        this.scope = scope;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Positions are read before the kind check, so even an unknown kind reads the scope before
        // it throws.
        long[] positions = scope.getPositions();
        switch (kind) {
            case 3:
                // An empty gesture selects nothing, and a single press selects from that position
                // to itself.
                if (positions.length > 0) {
                    ((SelectionGestureState) state).select(positions[0], positions[positions.length - 1]);
                }
                return Unit.INSTANCE;
            case 6:
                // Each touch overwrites the last one, so after positions a, b and c the state
                // holds c; with no positions it keeps its previous value.
                for (long position : positions) {
                    ((ChartGestureState) state).touch(position);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No scoped gesture block of kind " + kind);
        }
    }
}
