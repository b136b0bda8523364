package util;

import android.view.View;
import android.view.ViewParent;

import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The saved-state owner of a view tree: the one set on a view serves that view and every view
 * below it.
 */
public final class ViewTreeSavedStateOwner {
    private static final Map<View, SavedStateRegistryOwner> OWNERS = new WeakHashMap<>();

    private ViewTreeSavedStateOwner() {
    }

    /**
     * The owner set on view or the nearest view above it; null when none is.
     */
    public static synchronized SavedStateRegistryOwner get(View view) {
        while (view != null) {
            SavedStateRegistryOwner owner = OWNERS.get(view);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static synchronized void set(View view, SavedStateRegistryOwner owner) {
        OWNERS.put(view, owner);
    }
}
