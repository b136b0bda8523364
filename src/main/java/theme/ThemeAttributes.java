/*
 * Resolves boolean theme attributes, with a fallback value.
 */
package theme;

import android.content.Context;
import android.util.TypedValue;

/** Reads attributes from a context's theme. */
public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    /** The boolean the theme sets for attr, or defaultValue when it sets none or not a boolean. */
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            // Only the boolean type is accepted, so an integer attribute of 1 still returns
            // defaultValue. Any nonzero data counts as true.
            return value.data != 0;
        }
        return defaultValue;
    }
}
