// Stand-in for androidx.preference's Preference (plain version: only its context, field S)
package androidx.preference;

import android.content.Context;

/** One setting shown on a settings screen. */
public class Preference {
    /** The context the preference was created with. */
    public final Context S;

    public Preference(Context context) {
        this.S = context;
    }
}
