package node;

/**
 * A node that reads states and wants to hear when they change.
 */
public interface ObserverNode {
    /**
     * Called when a state read under {@link NodeUtils#observeReads} has changed; reads the states
     * again.
     */
    void observeState();
}
