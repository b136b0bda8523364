/*
 * Re-exports Kotlin's Unit singleton, so Java callers compare with or return the same instance.
 */
package base;

import kotlin.Unit;

/**
 * The app's name for Kotlin's Unit: the result of a call that finished with nothing to return.
 */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
