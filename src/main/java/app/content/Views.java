/*
 * Routes received content to a view by the kind of payload: a platform ContentInfo goes to the
 * view itself, anything else to an edit text's receiver.
 */
package app.content;

import android.view.ContentInfo;
import android.view.View;

import app.widget.ContentEditText;

public final class Views {
    private Views() {
    }

    /**
     * Offers the payload to the view and returns what it did not take (null when it took it all).
     */
    public static Object performReceiveContent(View view, Object payload) {
        if (payload instanceof ContentInfo) {
            return view.performReceiveContent((ContentInfo) payload);
        }
        // Any other payload needs the view to be a ContentEditText; when it has no receiver,
        // nothing is taken and the whole payload comes back.
        ContentEditText editText = (ContentEditText) view;
        return editText.receiver == null ? payload : editText.receiver.convert(payload);
    }
}
