// Stand-in for androidx.lifecycle's ViewModelStoreOwner
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    /** The store that keeps this owner's view models. */
    ViewModelStore getViewModelStore();
}
