// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner, ViewTreeViewModelStoreOwner and viewModelScope accessors (obfuscated name t0_2).
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Owners set on a view serve that view and every view below it.
 */
public final class t0_2 {
    private static final Map<View, LifecycleOwner> LIFECYCLE_OWNERS = new WeakHashMap<>();
    private static final Map<View, ViewModelStoreOwner> VIEW_MODEL_STORE_OWNERS = new WeakHashMap<>();

    private t0_2() {
    }

    /**
     * The lifecycle owner set on view or the nearest view above it; null when none is.
     */
    public static LifecycleOwner d(View view) {
        return find(LIFECYCLE_OWNERS, view);
    }

    /**
     * The view-model-store owner set on view or the nearest view above it; null when none is.
     */
    public static ViewModelStoreOwner e(View view) {
        return find(VIEW_MODEL_STORE_OWNERS, view);
    }

    public static void j(View view, LifecycleOwner owner) {
        synchronized (LIFECYCLE_OWNERS) {
            LIFECYCLE_OWNERS.put(view, owner);
        }
    }

    public static void k(View view, ViewModelStoreOwner owner) {
        synchronized (VIEW_MODEL_STORE_OWNERS) {
            VIEW_MODEL_STORE_OWNERS.put(view, owner);
        }
    }

    /** The view model's coroutine scope (viewModelScope). */
    public static kotlinx.coroutines.CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    private static <T> T find(Map<View, T> owners, View view) {
        synchronized (owners) {
            while (view != null) {
                T owner = owners.get(view);
                if (owner != null) {
                    return owner;
                }
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
            return null;
        }
    }
}
