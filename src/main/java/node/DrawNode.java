package node;

/**
 * A node that draws.
 */
public interface DrawNode {
    /**
     * Draws this node through contentScope.
     */
    void onReset(ContentScope contentScope);

    /**
     * Called when the layout of the node changed, so that a later draw can use the new layout.
     */
    void onLayoutChanged();
}
