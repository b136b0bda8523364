/*
 * Kind 5 delegating store; every one of its hooks still throws AbstractMethodError.
 */
package app.camera.impl;

/**
 * The source information found for an anchor: its entries, innermost first, in the kind 5 list
 * that {@link #delegate} holds.
 */
public final class SourceInfoList extends DelegatingStore {
    public SourceInfoList() {
        super(5);
    }
}
