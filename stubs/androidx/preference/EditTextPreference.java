// Stand-in for androidx.preference's EditTextPreference
package androidx.preference;

import android.content.Context;

/** A setting whose value the user types. */
public class EditTextPreference extends Preference {
    public EditTextPreference(Context context) {
        super(context);
    }
}
