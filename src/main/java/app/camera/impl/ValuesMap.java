/*
 * Kind 2 delegating store whose only hook, createEntry, gives each new name an empty list.
 */
package app.camera.impl;

import java.util.ArrayList;

/**
 * String values by name in the kind 2 map: each name has its list of values, made once, when the
 * name is first used.
 */
public final class ValuesMap extends DelegatingStore {
    public ValuesMap() {
        super(2);
    }

    /**
     * The list of a name not seen before starts empty.
     */
    @Override
    public Object createEntry(Object name) {
        // Makes a fresh list per call, so two names never share one.
        return new ArrayList();
    }
}
