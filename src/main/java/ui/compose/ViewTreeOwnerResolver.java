/*
 * Holds the composition state used to provide a ViewTreeOwner and resolves one during composition.
 * Its default comes from SpecFactory(0), which yields null, so resolution falls back to searching
 * the view tree and then the context chain. Each step opens and closes a composer group with its
 * own key, whichever branch is taken.
 */
package ui.compose;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import host.ViewTreeOwner;

import runtime.Checks;

import composition.ComposerHandle;
import composition.CompositionState;

import util.ViewParentLookup;

import world.respect.R;

public abstract class ViewTreeOwnerResolver {

    public static final CompositionState ViewTreeOwnerLocal = new CompositionState(new SpecFactory(0));

    /**
     * Returns the provided owner, else the first one tagged on the view hierarchy,
     * else the first one found in the context chain.
     */
    public static ViewTreeOwner resolveOwner(ComposerHandle composer) {
        ViewTreeOwner resolveTo = (ViewTreeOwner) composer.consume(ViewTreeOwnerLocal);
        if (resolveTo == null) {
            // Each path opens and closes a group with a distinct key, so the searching branch and
            // the skipping branch use different keys.
            composer.startGroup(1208426157);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);

            Checks.requireNonNull("<this>", view);
            // The loop walks up from the composition's view, reading the R.id.view_tree_owner tag
            // on each view. It stops at the first tag that holds a ViewTreeOwner, or with null
            // once a parent is not a View. For example, a tag set only on the grandparent is found
            // on the third check.
            while (true) {
                if (view == null) {
                    resolveTo = null;
                    break;
                }
                Object tag = view.getTag(R.id.view_tree_owner);
                resolveTo = tag instanceof ViewTreeOwner ? (ViewTreeOwner) tag : null;
                if (resolveTo == null) {
                    ViewParent parent = ViewParentLookup.parentOf(view);
                    view = parent instanceof View ? (View) parent : null;
                } else {
                    break;
                }
            }
            composer.endGroup(false);
        } else {
            composer.startGroup(1208423708);
            composer.endGroup(false);
        }
        if (resolveTo == null) {
            composer.startGroup(1208428160);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            while (true) {
                // The ContextWrapper test comes first, so the search ends with null at the first
                // context that is not a wrapper, even if that context is a ViewTreeOwner.
                if (!(context instanceof ContextWrapper)) {
                    context = null;
                    break;
                } else if (context instanceof ViewTreeOwner) {
                    break;
                } else {
                    context = ((ContextWrapper) context).getBaseContext();
                }
            }
            resolveTo = (ViewTreeOwner) context;
            composer.endGroup(false);
        } else {
            composer.startGroup(1208423789);
            composer.endGroup(false);
        }

        // The result is null when neither the view tags nor the context chain supply an owner.
        return resolveTo;
    }
}
