package holders;

import android.content.Context;

/** The Android context that a module's definitions are built in. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
