package state;

/**
 * Shared marker values.
 */
public final class Markers {
    /** Stands for "no value stored yet", kept apart from null. */
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private Markers() {
    }
}
