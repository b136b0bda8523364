/*
 * Kind 0 delegating store that overrides no hooks.
 */
package app.camera.impl;

/**
 * The measured nodes of a lazy layout's items by index, in the kind 0 map: each item is measured
 * once.
 */
public final class MeasuredItems extends DelegatingStore {
    public MeasuredItems() {
        super(0);
    }
}
