/*
 * A FrameLayout that composes content once it is attached. Content may be set before or after
 * attachment: setContent composes at once only while attached, and onAttachedToWindow composes
 * whatever content was set earlier. Each composition makes a fresh ComposerHandle linked to the
 * optional parent composition, provides the context and this view, runs the content, and keeps the
 * composer only if every group was closed.
 */
package views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import composition.ComposerHandle;
import content.ComposeContent;

/**
 * Plain stand-in for a Compose host view (Compose is not rebuilt): an Android view holding
 * composable content. Once attached to a window, and again each time the content is set while
 * attached, it composes the content with a new composer that provides this view and its context.
 * It draws nothing of its own.
 */
public class ComposeHostView extends FrameLayout {
    /**
     * Read at each composition, so changing it affects only compositions made afterwards.
     */
    private ComposerHandle parentComposition;
    private ComposeContent content;
    private ComposerHandle composer;

    public ComposeHostView(Context context) {
        super(context);
    }

    /**
     * The composition whose provided values the content sees too; null for none.
     */
    public void setParentCompositionContext(ComposerHandle parent) {
        this.parentComposition = parent;
    }

    public void setContent(ComposeContent content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    /**
     * The composer of the last composition; null before the first.
     */
    public ComposerHandle getComposer() {
        return composer;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching with no content composes nothing. A later setContent then composes immediately
        // because the view is attached.
        if (content != null) {
            compose();
        }
    }

    private void compose() {
        ComposerHandle newComposer = new ComposerHandle(parentComposition);
        // Both locals are provided before the content runs, so composables can read the context
        // and the host view.
        newComposer.provide(AndroidCompositionLocals_androidKt.LocalContext, getContext());
        newComposer.provide(AndroidCompositionLocals_androidKt.LocalView, (View) this);
        content.compose(newComposer);
        // Unbalanced content throws, and composer keeps its previous value because it is assigned
        // only after this check.
        if (newComposer.getOpenGroupCount() != 0) {
            throw new IllegalStateException("Content left " + newComposer.getOpenGroupCount() + " group(s) open");
        }
        this.composer = newComposer;
    }
}
