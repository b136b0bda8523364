/*
 * Hands each gesture to a pointer input handler with the node itself as the scope, so the handler
 * reads the gesture's positions through getPositions and can run awaitEvents.
 */
package pointer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import continuation.ResumeHandle;
import kotlin.jvm.functions.Function2;
import modifier.ModifierNode;

/**
 * Plain stand-in for a pointer input modifier node: each gesture it receives is handed to its
 * handler with the node as the pointer scope.
 */
public class PointerInputNodeScope extends ModifierNode implements PointerScope {
    public final PointerInputEventHandler handler;
    private long[] positions = new long[0];

    public PointerInputNodeScope(PointerInputEventHandler handler) {
        this.handler = handler;
    }

    /**
     * Hands one gesture (positions from press to release) to the handler and returns what it
     * returned.
     */
    public Object dispatchGesture(long[] gesturePositions, ResumeHandle continuation) {
        // The array is cloned so that later changes by the caller do not alter the gesture being
        // handled.
        this.positions = gesturePositions.clone();
        return handler.invoke(this, continuation);
    }

    @Override
    public long[] getPositions() {
        // A copy, so handlers cannot change the stored positions; empty before any gesture.
        return positions.clone();
    }

    /**
     * Runs block over the pointer events of the current gesture, with this node as its scope.
     */
    public Object awaitEvents(Function2<Object, Object, Object> block, ResumeHandle continuation) {
        return block.invoke(this, continuation);
    }
}
