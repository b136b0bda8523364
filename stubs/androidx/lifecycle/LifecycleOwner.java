// Stand-in for androidx.lifecycle's LifecycleOwner: marks an object that has an Android lifecycle (an activity).
package androidx.lifecycle;

/**
 * Declares no getLifecycle, unlike the library's interface.
 */
public interface LifecycleOwner {
}
