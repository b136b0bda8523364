/*
 * Exposes View.getParent for code walking up the view tree. The caller must check that the result
 * is a View before stepping to it.
 */
package util;

import android.view.View;
import android.view.ViewParent;

/**
 * Finds the parent to continue a walk up the view tree from.
 */
public final class ViewParentLookup {
    private ViewParentLookup() {
    }

    /**
     * The view's parent: a View inside the tree, the view root above the top view, or null for a
     * view that is not attached.
     */
    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}
