package app.runtime;

import app.functions.Callback;

/**
 * A snapshot of state: reads made while it is current are reported to its read observer.
 */
public final class Snapshot {
    public final Snapshot parent;
    private final Callback readObserver;

    public Snapshot(Snapshot parent, Callback readObserver) {
        this.parent = parent;
        this.readObserver = readObserver;
    }

    public Callback getReadObserver() {
        return readObserver;
    }
}
