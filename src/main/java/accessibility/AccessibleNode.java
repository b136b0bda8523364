/*
 * Reads the toggle facts from the wrapped platform node on each call. They always follow the
 * node's current checkable and checked flags rather than a copy taken earlier.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** The toggle facts of an accessibility node: a checkable node is a toggle, its value the checked state. */
public final class AccessibleNode {
    public final AccessibilityNodeInfo info;

    public AccessibleNode(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public boolean isToggle() {
        return info.isCheckable();
    }

    /** The checked state of a toggle; null for a node that is no toggle. */
    public Boolean getToggleValue() {
        // Both methods test isCheckable, so a null here always matches isToggle returning false.
        return info.isCheckable() ? Boolean.valueOf(info.isChecked()) : null;
    }
}
