// Stand-in for androidx.lifecycle's HasDefaultViewModelProviderFactory (obfuscated name k_2)
package androidx.lifecycle;

import extras.ViewModelExtras;

public interface k_2 {
    /** The factory used when no other is given. */
    ViewModelProvider.Factory b();

    /** The extras handed to that factory. */
    ViewModelExtras c();
}
