/*
 * Gives a node a one-time attach step. attach stores the layout node, creates a coroutine scope on
 * the main dispatcher's immediate variant with its own Job, and then calls onInit. Before attach,
 * getLayoutNode returns null and getCoroutineScope throws.
 */
package modifier;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import node.LayoutNode;

/**
 * Plain stand-in for a modifier node: attached to a layout node it gets a coroutine scope on the
 * main thread and {@link #onInit()}.
 */
public abstract class ModifierNode {
    private LayoutNode layoutNode;
    private CoroutineScope coroutineScope;

    public final void attach(LayoutNode node) {
        // A second attach throws, so the scope is created and onInit runs only once per node.
        if (layoutNode != null) {
            throw new IllegalStateException("Node is already attached");
        }
        layoutNode = node;
        coroutineScope = CoroutineScopeKt.CoroutineScope(
                Dispatchers.getMain().getImmediate().plus(JobKt.Job(null)));
        // Comes last, so onInit can already use getLayoutNode and getCoroutineScope.
        onInit();
    }

    public final LayoutNode getLayoutNode() {
        // Null until attach; NodeUtils.requireLayoutNode turns that null into an exception.
        return layoutNode;
    }

    /**
     * The scope of this node's coroutines while it is attached.
     */
    public final CoroutineScope getCoroutineScope() {
        if (coroutineScope == null) {
            throw new IllegalStateException("Node is not attached, so it has no coroutine scope");
        }
        return coroutineScope;
    }

    /** Called when the node is attached. */
    public void onInit() {
    }

    /** Called when the node is released. */
    public void release() {
    }

    /**
     * Whether a change this node reads during drawing or layout redoes that work by itself.
     */
    public boolean isReady() {
        return true;
    }
}
