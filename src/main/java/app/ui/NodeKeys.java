/*
 * Holds semantics key constants, created once when the class loads and shared by every node.
 */
package app.ui;

import semantics.SemanticsKey;

/**
 * Semantics keys the app's nodes declare.
 */
public final class NodeKeys {
    /** Where a pointer controller is shown, in root pixels; the value is a block giving a PackedOffset. */
    public static final SemanticsKey CENTER = new SemanticsKey("MagnifierPositionInRoot");

    private NodeKeys() {
    }
}
