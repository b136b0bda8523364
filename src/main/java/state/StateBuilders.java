/*
 * Creates derived values; each call returns a new object that runs the calculation again on every
 * read.
 */
package state;

import kotlin.jvm.functions.Function0;

/**
 * Builds derived states.
 */
public final class StateBuilders {
    private StateBuilders() {
    }

    public static DerivedValue deriveState(Function0<?> calculation) {
        return new DerivedValue(calculation);
    }
}
