package app.camera.impl;

import java.util.ArrayList;

import layout.MeasuredItem;
import render.RenderConfig;

/**
 * String values by name in the kind 2 map: each name has its list of values, made once, when the
 * name is first used.
 */
public final class ValuesMap extends DelegatingBase {
    public ValuesMap() {
        super(2);
    }

    /**
     * The list of a name not seen before starts empty.
     */
    @Override
    public Object createEntry(Object name) {
        return new ArrayList();
    }

    // This class provides none of the other abstract operations of its base.

    @Override
    public Object createBuilder() {
        throw new AbstractMethodError();
    }

    @Override
    public MeasuredItem createRequest(int index, int start, int end, long constraints) {
        throw new AbstractMethodError();
    }

    @Override
    public void onAttach(Object obj) {
        throw new AbstractMethodError();
    }

    @Override
    public void onConfigure(RenderConfig config) {
        throw new AbstractMethodError();
    }

    @Override
    public void onDetach() {
        throw new AbstractMethodError();
    }

    @Override
    public Object createDefault() {
        throw new AbstractMethodError();
    }
}
