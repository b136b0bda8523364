// Stand-in for androidx.lifecycle's ViewTreeViewModelStoreOwner
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The view-model-store owner of a view tree: the one set on a view serves that view and every
 * view below it.
 */
public final class ViewTreeViewModelStoreOwner {
    private static final Map<View, ViewModelStoreOwner> OWNERS = new WeakHashMap<>();

    private ViewTreeViewModelStoreOwner() {
    }

    /**
     * The view-model-store owner set on view or the nearest view above it; null when none is.
     */
    public static synchronized ViewModelStoreOwner get(View view) {
        while (view != null) {
            ViewModelStoreOwner owner = OWNERS.get(view);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static synchronized void set(View view, ViewModelStoreOwner owner) {
        OWNERS.put(view, owner);
    }
}
