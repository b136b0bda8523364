package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/** {@link CreationExtras} under the name the view model owners (HasDefaultViewModelProviderFactory) give. */
public abstract class ViewModelExtras extends CreationExtras {
}
