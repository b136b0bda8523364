/*
 * Holds one shared extras object with no values, for callers that have no creation extras to pass.
 */
package extras;

public final class ExtrasDefaults {
    /** Extras holding no values. */
    public static final ViewModelExtras EMPTY = new ViewModelExtras() {
    };

    private ExtrasDefaults() {
    }
}
