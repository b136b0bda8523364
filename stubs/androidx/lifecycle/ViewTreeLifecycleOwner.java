// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner
package androidx.lifecycle;

import android.view.View;

import util.ViewTreeOwners;

/**
 * The lifecycle owner of a view tree: the one set on a view serves that view and every view below
 * it.
 */
public final class ViewTreeLifecycleOwner {
    private static final ViewTreeOwners<LifecycleOwner> OWNERS = new ViewTreeOwners<>();

    private ViewTreeLifecycleOwner() {
    }

    /**
     * The lifecycle owner set on view or the nearest view above it; null when none is.
     */
    public static LifecycleOwner get(View view) {
        return OWNERS.get(view);
    }

    public static void set(View view, LifecycleOwner owner) {
        OWNERS.set(view, owner);
    }
}
