// Stand-in for androidx.lifecycle's ViewModelProvider.Factory (obfuscated name b1_2)
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface b1_2 {
    /** A new view model of modelClass, built with the given extras. */
    <T extends ViewModel> T c(Class<T> modelClass, CreationExtras extras);
}
