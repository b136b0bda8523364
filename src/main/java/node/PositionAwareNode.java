/*
 * setPointerState receives the node's new Coordinates each time its position in the root changes.
 */
package node;

/**
 * A node told where it sits each time its position in the root changes.
 */
public interface PositionAwareNode {
    void setPointerState(Coordinates coordinates);
}
