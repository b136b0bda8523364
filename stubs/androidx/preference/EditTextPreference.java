// Stand-in for androidx.preference's EditTextPreference
package androidx.preference;

import android.content.Context;

/** A setting whose value the user types. */
public class EditTextPreference extends Preference {
    private String text;

    public EditTextPreference(Context context) {
        super(context);
    }

    /** The text the user entered, or null when none is set. */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        // Not persisted, unlike the library's setText.
        this.text = text;
    }
}
