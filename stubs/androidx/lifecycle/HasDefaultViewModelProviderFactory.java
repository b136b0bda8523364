// Stand-in for androidx.lifecycle's HasDefaultViewModelProviderFactory
package androidx.lifecycle;

import extras.ViewModelExtras;

/**
 * Unlike the library, the extras method has no default.
 */
public interface HasDefaultViewModelProviderFactory {
    /** The factory used when no other is given. */
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    /** The extras handed to that factory. */
    ViewModelExtras getDefaultViewModelCreationExtras();
}
