/*
 * One Function0 class serves three node blocks and switches on kind at each call. The node is read
 * anew every time, so each result follows the node's current state.
 */
package app.ui;

import geometry.PackedOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import node.Coordinates;

/**
 * The no-argument blocks of an {@link EmbeddedViewNode}; kind picks the block: 0 places the
 * controller again, 1 gives the cursor offset, 2 gives the node's center in the root.
 */
public final class NodeLambda implements Function0<Object> {
    public final EmbeddedViewNode node;
    public final int kind;

    public NodeLambda(EmbeddedViewNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                node.updateOffset();
                return Unit.INSTANCE;
            case 1:
                // The current cursorOffset is boxed at call time, not when the block was made.
                return new PackedOffset(node.cursorOffset);
            case 2: {
                // Unspecified until the node has been told where it sits.
                Coordinates coordinates = (Coordinates) node.pointerState.getValue();
                // The center comes from the coordinates that pointerState holds at the moment of
                // the call.
                return new PackedOffset(coordinates == null ? PackedOffset.UNSPECIFIED : coordinates.center());
            }
            default:
                // Kinds outside 0 to 2 throw IllegalStateException.
                throw new IllegalStateException("No block of kind " + kind);
        }
    }
}
