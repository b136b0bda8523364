package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/** {@link CreationExtras} under the name the view model owners (k_2) give. */
public abstract class ViewModelExtras extends CreationExtras {
}
