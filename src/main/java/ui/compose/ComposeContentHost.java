/*
 * Installs composable content as an activity's content view. When the first child of the content
 * root is already a ComposeHostView, it only swaps that view's content. Otherwise it builds a new
 * ComposeHostView and registers the activity on the decor view as lifecycle, view-model-store and
 * saved-state owner, each only where none is set yet, before attaching the view.
 */
package ui.compose;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import host.HostActivity;

import util.ViewTreeSavedStateOwner;

import views.ComposeHostView;

import content.ComposeContent;

public abstract class ComposeContentHost {

    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS =
            new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

    /**
     * Sets [composeContent] as the content of this Activity. Calling this method is equivalent to
     * calling [setContentView] with a [ComposeHostView].
     *
     * @see ComposeHostView.setContent
     */
    public static void setContent(HostActivity activity, ComposeContent composeContent) {
        // The android.R.id.content frame holds the views passed to setContentView, so child 0 is
        // whatever an earlier call installed.
        ViewGroup rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View oldView = rootView.getChildAt(0);

        ComposeHostView composeView = oldView instanceof ComposeHostView ? (ComposeHostView) oldView : null;
        // The reuse path replaces the content in place and neither re-adds the view nor touches
        // the view tree owners.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composeContent);
        } else {
            composeView = new ComposeHostView(activity);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composeContent);

            /*
             * Set the view tree owners before setting the content view.
             */
            View decorView = activity.getWindow().getDecorView();
            // Each owner is set only when absent, so an owner that is already installed on the
            // decor view is kept.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, activity);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, activity);
            }
            if (ViewTreeSavedStateOwner.get(decorView) == null) {
                ViewTreeSavedStateOwner.set(decorView, activity);
            }

            // The shared WRAP_CONTENT_PARAMS object sizes the view to wrap content in both
            // dimensions.
            activity.setContentView(composeView, WRAP_CONTENT_PARAMS);
        }
    }
}
