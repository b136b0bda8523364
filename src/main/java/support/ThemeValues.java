/*
 * Resolves theme attributes to integers, with a fallback value.
 */
package support;

import android.content.Context;
import android.util.TypedValue;

/** Reads integer values from a context's theme. */
public final class ThemeValues {
    private ThemeValues() {
    }

    /** The integer the theme sets for attr, or defaultValue when it sets none or not an integer. */
    public static int resolveInt(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        // Passing true makes resolveAttribute follow references to the final value. The type range
        // accepts every integer form, including decimal, hex, boolean and color, so a color
        // attribute returns its packed color.
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
            return value.data;
        }
        return defaultValue;
    }
}
