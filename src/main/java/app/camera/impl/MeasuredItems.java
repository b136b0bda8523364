package app.camera.impl;

import layout.MeasuredItem;
import render.RenderConfig;

/**
 * The measured nodes of a lazy layout's items by index, in the kind 0 map: each item is measured
 * once.
 */
public final class MeasuredItems extends DelegatingBase {
    public MeasuredItems() {
        super(0);
    }

    // This class provides none of the abstract operations of its base.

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

    @Override
    public Object createEntry(Object obj) {
        throw new AbstractMethodError();
    }
}
