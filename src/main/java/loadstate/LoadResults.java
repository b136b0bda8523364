/*
 * Gives Java callers null-safe access to a LoadResult's data; the class has no instances.
 */
package loadstate;

import loading.LoadResult;

/** Helpers on load results. */
public final class LoadResults {
    private LoadResults() {
    }

    /** The result's data, or null for a null result or one without data. */
    public static Object dataOrNull(LoadResult result) {
        return result != null ? result.getDataOrNull() : null;
    }
}
