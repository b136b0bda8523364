/*
 * The entry point for creating mutable values, always with the shared equals-based mutation
 * policy.
 */
package state;

/**
 * Builds mutable states.
 */
public final class StateFactory {
    private StateFactory() {
    }

    /**
     * A new state holding initial, where storing an equal value is no change.
     */
    public static MutableValue create(Object initial) {
        return new MutableValue(initial, MutationPolicy.INSTANCE);
    }
}
