// Stand-in for androidx.lifecycle's ViewModelStoreOwner (obfuscated name e1_2)
package androidx.lifecycle;

public interface e1_2 {
    /** The store that keeps this owner's view models. */
    ViewModelStore e();
}
