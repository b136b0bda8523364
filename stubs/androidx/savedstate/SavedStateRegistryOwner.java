// Stand-in for androidx.savedstate's SavedStateRegistryOwner: marks an object whose state is saved and restored with it (an activity).
package androidx.savedstate;

/**
 * Unlike the library's, extends nothing and declares no getSavedStateRegistry.
 */
public interface SavedStateRegistryOwner {
}
