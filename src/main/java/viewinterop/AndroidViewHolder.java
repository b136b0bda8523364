/*
 * Keeps a reference to one Android view so that composed content can host it.
 */
package viewinterop;

import android.view.View;

/** Holds an Android view that is shown inside composed content. */
public final class AndroidViewHolder {
    public final View view;

    public AndroidViewHolder(View view) {
        this.view = view;
    }
}
