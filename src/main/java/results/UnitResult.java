/*
 * The private constructor allows only the one instance, so results can be compared by reference.
 */
package results;

/**
 * The single "nothing to return" value of the app's callbacks; VALUE and INSTANCE are the same
 * object.
 */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();
    public static final UnitResult VALUE = INSTANCE;

    private UnitResult() {
    }
}
