// Stand-in for androidx.preference's Preference (plain version: only its context)
package androidx.preference;

import android.content.Context;

/** One setting shown on a settings screen. */
public class Preference {
    private final Context context;

    public Preference(Context context) {
        this.context = context;
    }

    /** The context the preference was created with. */
    public Context getContext() {
        return context;
    }
}
