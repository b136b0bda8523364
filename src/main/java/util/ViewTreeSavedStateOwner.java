/*
 * Gives static access to one shared ViewTreeOwners of saved-state owners. Any code can set an
 * owner on a view and find it from any view beneath that view.
 */
package util;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * The saved-state owner of a view tree: the one set on a view serves that view and every view
 * below it.
 */
public final class ViewTreeSavedStateOwner {
    private static final ViewTreeOwners<SavedStateRegistryOwner> OWNERS = new ViewTreeOwners<>();

    private ViewTreeSavedStateOwner() {
    }

    /**
     * The owner set on view or the nearest view above it; null when none is.
     */
    public static SavedStateRegistryOwner get(View view) {
        return OWNERS.get(view);
    }

    /**
     * Setting an owner on a view that already has one replaces it.
     */
    public static void set(View view, SavedStateRegistryOwner owner) {
        OWNERS.set(view, owner);
    }
}
