package viewmodels;

import androidx.lifecycle.ViewModel;

/** A screen model that can ask for navigation through its navigator. */
public abstract class BaseViewModel extends ViewModel {
    public final Navigator navigator = new Navigator();
}
