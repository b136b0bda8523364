/*
 * Builds one PropertyRef per name when the class loads and exposes them as an array indexed by
 * position in NAMES.
 */
package semantics;

import properties.PropertyRef;

/** References of the semantics properties, by their fixed index; index 25 is toggleableState. */
public final class SemanticsRefs {
    /**
     * The order is the index: adding or removing a name shifts every later index, such as
     * toggleableState's 25.
     */
    private static final String[] NAMES = {
        "stateDescription", "progressBarRangeInfo", "paneTitle", "liveRegion", "focused", "isContainer",
        "isTraversalGroup", "isSensitiveData", "contentType", "contentDataType", "traversalIndex",
        "horizontalScrollAxisRange", "verticalScrollAxisRange", "role", "testTag", "textSubstitution",
        "isShowingTextSubstitution", "inputText", "editableText", "textSelectionRange", "imeAction", "selected",
        "collectionInfo", "collectionItemInfo", "minTouchTarget", "toggleableState", "isEditable", "maxTextLength",
        "customActions"
    };

    /**
     * NAMES is declared above refs, so static initialization fills it before build runs; declared
     * below, it would still be null there.
     */
    public static final PropertyRef[] refs = build();

    private SemanticsRefs() {
    }

    private static PropertyRef[] build() {
        PropertyRef[] result = new PropertyRef[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            result[i] = new PropertyRef(NAMES[i]);
        }
        return result;
    }
}
