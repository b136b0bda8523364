/*
 * Turns font requests into typefaces and caches each result by request, so any request equal to an
 * earlier one returns the same ResolvedFont object.
 */
package fonts;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/** Resolves font requests to Android typefaces; equal requests get the same cached result. */
public final class FontResolver {
    private final Map<FontRequest, ResolvedFont> cache = new HashMap<>();

    /**
     * Because the method is synchronized, the lookup and the put happen as one step, so two
     * threads asking for equal requests share one result.
     */
    public synchronized ResolvedFont resolve(FontRequest request) {
        ResolvedFont resolved = cache.get(request);
        if (resolved == null) {
            resolved = new ResolvedFont(create(request));
            cache.put(request, resolved);
        }
        return resolved;
    }

    private static Typeface create(FontRequest request) {
        Typeface family;
        if (request.fontFamily instanceof Typeface) {
            family = (Typeface) request.fontFamily;
        } else if (request.fontFamily instanceof String) {
            family = Typeface.create((String) request.fontFamily, Typeface.NORMAL);
        } else {
            family = Typeface.DEFAULT;
        }
        // A missing weight falls back to 400. Only style 1 asks for italic; any other style value
        // is upright.
        int weight = request.weight != null ? request.weight.weight : 400;
        return Typeface.create(family, weight, request.style == 1);
    }
}
