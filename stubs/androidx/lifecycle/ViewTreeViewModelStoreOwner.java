// Stand-in for androidx.lifecycle's ViewTreeViewModelStoreOwner
package androidx.lifecycle;

import android.view.View;

import util.ViewTreeOwners;

/**
 * The view-model-store owner of a view tree: the one set on a view serves that view and every
 * view below it.
 */
public final class ViewTreeViewModelStoreOwner {
    private static final ViewTreeOwners<ViewModelStoreOwner> OWNERS = new ViewTreeOwners<>();

    private ViewTreeViewModelStoreOwner() {
    }

    /**
     * The view-model-store owner set on view or the nearest view above it; null when none is.
     */
    public static ViewModelStoreOwner get(View view) {
        return OWNERS.get(view);
    }

    public static void set(View view, ViewModelStoreOwner owner) {
        OWNERS.set(view, owner);
    }
}
