/*
 * Adapts the platform InputContentInfo: every getter and requestPermission goes straight to info,
 * and unwrap returns that same object untyped.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Hands each call on to the platform's InputContentInfo.
 */
public final class InputContentImpl {
    public final InputContentInfo info;

    public InputContentImpl(InputContentInfo info) {
        this.info = info;
    }

    public void requestPermission() {
        // Asks the platform for temporary read access to the content URI.
        info.requestPermission();
    }

    public Object unwrap() {
        return info;
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }
}
