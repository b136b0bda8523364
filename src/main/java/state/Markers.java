/*
 * Holds a sentinel that is meant to be compared with ==, since only EMPTY is identical to itself.
 */
package state;

/**
 * Shared marker values.
 */
public final class Markers {
    /** Stands for "no value stored yet", kept apart from null. */
    public static final Object EMPTY = new Object();

    private Markers() {
    }
}
