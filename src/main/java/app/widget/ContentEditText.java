/*
 * An EditText carrying a public receiver for inserted content, null until something sets it.
 */
package app.widget;

import android.content.Context;
import android.widget.EditText;

import app.functions.Converter;

/**
 * A text field that takes content from the input method; before API 31 the receiver decides
 * what of a payload it takes and returns the rest.
 */
public class ContentEditText extends EditText {
    public Converter receiver;

    public ContentEditText(Context context) {
        super(context);
    }
}
