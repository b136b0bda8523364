/*
 * Holds one read observer fixed at construction; getReadObserver returns it as is, null included,
 * since nothing checks it.
 */
package app.runtime;

import app.functions.Callback;

/**
 * A snapshot of state: reads made while it is current are reported to its read observer.
 */
public final class Snapshot {
    private final Callback readObserver;

    public Snapshot(Callback readObserver) {
        this.readObserver = readObserver;
    }

    public Callback getReadObserver() {
        return readObserver;
    }
}
