/*
 * A stateless singleton that compares the old and new values of a mutable value.
 */
package state;

import java.util.Objects;

/**
 * Decides whether a new value of a {@link MutableValue} counts as a change. The one policy in use
 * compares values with equals, so storing an equal value changes nothing and tells no observer.
 */
public final class MutationPolicy {
    public static final MutationPolicy INSTANCE = new MutationPolicy();

    private MutationPolicy() {
    }

    public boolean equivalent(Object current, Object next) {
        // Handles null: null against null is equivalent, and null against any object is not.
        return Objects.equals(current, next);
    }
}
