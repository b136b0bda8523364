/*
 * Shared key instances; since keys compare by identity, the code setting a property and the code
 * reading it must use these same constants.
 */
package semantics;

/** The semantics property keys the app sets. */
public final class SemanticsKeys {
    public static final SemanticsKey TOGGLE_STATE = new SemanticsKey("ToggleableState");
    /** Marks a container whose children are selected one at a time (a radio group). */
    public static final SemanticsKey SELECTABLE_GROUP = new SemanticsKey("SelectableGroup");

    private SemanticsKeys() {
    }
}
