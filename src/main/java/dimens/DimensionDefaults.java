/*
 * Holds UI dimension constants only; the private constructor keeps the class from being
 * instantiated.
 */
package dimens;

/** Default dimensions of the UI, in dp. */
public final class DimensionDefaults {
    /** The base spacing unit that other spacings are multiples of. */
    public static final float BASE_DIMENSION = 4f;

    private DimensionDefaults() {
    }
}
