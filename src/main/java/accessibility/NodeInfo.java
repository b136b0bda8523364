/*
 * Wraps the given platform node in an AccessibleNode once, at construction, and keeps that one
 * wrapper afterwards.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** An accessibility node whose semantics are being filled in. */
public final class NodeInfo {
    public final AccessibleNode node;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.node = new AccessibleNode(info);
    }
}
