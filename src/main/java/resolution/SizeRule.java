/*
 * Pairs an android.util.Size with an int fallback rule in final fields; neither is checked, so
 * boundSize may be null.
 */
package resolution;

import android.util.Size;

/** The size a resolution should be closest to, and which way to fall back when none matches. */
public final class SizeRule {
    public final Size boundSize;
    public final int fallbackRule;

    public SizeRule(Size boundSize, int fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }
}
