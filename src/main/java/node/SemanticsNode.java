package node;

import semantics.PropertyReceiver;

/**
 * A node that declares semantics properties.
 */
public interface SemanticsNode {
    /**
     * Declares this node's properties into receiver.
     */
    void onPointerEvent(PropertyReceiver receiver);

    /**
     * Whether the properties of the nodes below are merged into this one.
     */
    boolean isCoalescing();

    /**
     * Whether the properties of the nodes below are dropped.
     */
    boolean isClipped();
}
