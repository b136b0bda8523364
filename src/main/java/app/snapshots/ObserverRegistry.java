/*
 * Holds the change callbacks all code shares, with one lock for swapping the list.
 */
package app.snapshots;

import java.util.Collections;
import java.util.List;

/**
 * The shared list of change callbacks; the list is replaced, never changed in place, under lock.
 */
public final class ObserverRegistry {
    public static final Object lock = new Object();
    /**
     * Starts as an immutable empty list.
     */
    public static List observers = Collections.emptyList();

    private ObserverRegistry() {
    }
}
