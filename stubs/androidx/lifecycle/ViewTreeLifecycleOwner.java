// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The lifecycle owner of a view tree: the one set on a view serves that view and every view below
 * it.
 */
public final class ViewTreeLifecycleOwner {
    private static final Map<View, LifecycleOwner> OWNERS = new WeakHashMap<>();

    private ViewTreeLifecycleOwner() {
    }

    /**
     * The lifecycle owner set on view or the nearest view above it; null when none is.
     */
    public static synchronized LifecycleOwner get(View view) {
        while (view != null) {
            LifecycleOwner owner = OWNERS.get(view);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static synchronized void set(View view, LifecycleOwner owner) {
        OWNERS.put(view, owner);
    }
}
