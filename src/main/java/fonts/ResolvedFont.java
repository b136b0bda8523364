/*
 * Wraps a resolved typeface so the cache can keep one shared result object per request.
 */
package fonts;

import android.graphics.Typeface;

/** The typeface a {@link FontRequest} resolved to. */
public final class ResolvedFont {
    public final Typeface typeface;

    public ResolvedFont(Typeface typeface) {
        this.typeface = typeface;
    }
}
