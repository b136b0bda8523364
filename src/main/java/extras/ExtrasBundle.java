package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/** {@link CreationExtras} under the name the view model helpers take. */
public abstract class ExtrasBundle extends CreationExtras {
}
