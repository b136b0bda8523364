/*
 * Keeps one owner per view in a weak map. A lookup walks up the parent chain until it reaches a
 * view that has an owner set.
 */
package util;

import android.view.View;
import android.view.ViewParent;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Owners of one kind set on the views of a view tree: the one set on a view serves that view and
 * every view below it.
 */
public final class ViewTreeOwners<T> {
    /**
     * The keys are weak, so an entry goes away once its view is no longer reachable elsewhere.
     */
    private final Map<View, T> owners = new WeakHashMap<>();

    /**
     * The owner set on view or the nearest view above it; null when none is.
     */
    public synchronized T get(View view) {
        while (view != null) {
            T owner = owners.get(view);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            // The walk ends at the first parent that is not a View, such as the view root, and
            // then returns null.
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public synchronized void set(View view, T owner) {
        owners.put(view, owner);
    }
}
