/*
 * Delegating store built on a pending operation rather than a kind number.
 */
package app.camera.impl;

import transition.PendingOperation;

/**
 * A pending visibility change of a view, told whether it leaves the view as it is now.
 */
public final class VisibilityOperation extends DelegatingStore {
    public VisibilityOperation(PendingOperation operation) {
        super(operation);
    }
}
