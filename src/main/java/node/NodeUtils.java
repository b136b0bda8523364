/*
 * Lets attached modifier nodes reach their layout node and view, and lets them rerun reads when
 * states change. OBSERVED maps each observer to the states it watches. observeReads drops the old
 * watches, records the new reads through ReadTracking, stores them, then registers
 * node.observeState on each state.
 */
package node;

import android.view.View;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

import modifier.ModifierNode;
import state.MutableValue;
import state.ReadTracking;

/**
 * Helpers of attached modifier nodes.
 */
public final class NodeUtils {
    /**
     * Weak keys let an observer that is no longer referenced be collected along with its entry;
     * every access synchronizes on the map.
     */
    private static final Map<ObserverNode, Set<MutableValue>> OBSERVED = new WeakHashMap<>();

    private NodeUtils() {
    }

    /**
     * The layout node this node is attached to; throws when it is not attached.
     */
    public static LayoutNode requireLayoutNode(ModifierNode node) {
        LayoutNode layoutNode = node.getLayoutNode();
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain the layout node: the modifier node is not attached");
        }
        return layoutNode;
    }

    /**
     * The Android view hosting the layout node this node is attached to.
     */
    public static View requireView(ModifierNode node) {
        return requireLayoutNode(node).view;
    }

    /**
     * Runs block and watches the states it read: the first change to any of them calls
     * node.observeState(), which is expected to observe again. A new call replaces the states
     * watched before for the same node.
     */
    public static void observeReads(ObserverNode node, Function0<?> block) {
        Set<MutableValue> previous;
        // The lock covers only the map access; stopObserving, block and observe all run outside
        // it.
        synchronized (OBSERVED) {
            previous = OBSERVED.remove(node);
        }
        if (previous != null) {
            for (MutableValue value : previous) {
                value.stopObserving(node);
            }
        }
        // The set holds whatever block read this time, so states it no longer reads stop being
        // watched.
        Set<MutableValue> reads = ReadTracking.record(block);
        synchronized (OBSERVED) {
            OBSERVED.put(node, reads);
        }
        for (MutableValue value : reads) {
            // Registers after the set is stored, so the next observeReads for this node finds
            // these states to stop.
            value.observe(node, node::observeState);
        }
    }
}
