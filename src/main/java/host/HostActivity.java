/*
 * Hosts the main screen. onCreate hands MainContent to ComposeContentHost, and the activity keeps
 * one ViewModelStore for the content's view models, which onDestroy clears only on a final finish.
 * MainContent's compose looks up a ViewTreeOwner inside its own group and stops composition with
 * an exception when none is found.
 */
package host;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import composition.ComposerHandle;
import content.ComposeContent;

import ui.compose.ComposeContentHost;
import ui.compose.ViewTreeOwnerResolver;

/**
 * The main screen: its content is composed in a ComposeHostView set through
 * {@link ComposeContentHost#setContent}. It is the lifecycle, view-model-store, saved-state and
 * view-tree owner of that content.
 */
public class HostActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner, ViewTreeOwner {
    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposeContentHost.setContent(this, new MainContent());
    }

    /**
     * The view models of this screen, cleared when the activity is destroyed for good (finishing,
     * not recreated for a configuration change).
     */
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }

    /**
     * The main screen's content. The screen's activity-result launchers register with the
     * view-tree owner it finds, so composing fails when there is none.
     */
    public static final class MainContent implements ComposeContent {
        public static final int GROUP_KEY = 1540713874;

        @Override
        public void compose(ComposerHandle composer) {
            // The group is opened with a fixed key and closed by endGroup below; the owner lookup
            // happens between the two calls.
            composer.startGroup(GROUP_KEY);
            ViewTreeOwner found = ViewTreeOwnerResolver.resolveOwner(composer);
            // The lookup result is only checked, not kept; composing continues only when an owner
            // exists.
            if (found == null) {
                throw new IllegalStateException("No ViewTreeOwner was provided via ViewTreeOwnerLocal, a view tag or the context");
            }
            composer.endGroup(false);
        }
    }
}
