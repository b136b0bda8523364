package app.camera.impl;

import layout.MeasuredItem;
import render.RenderConfig;

/**
 * The source information found for an anchor: its entries, innermost first, in the kind 5 list
 * that {@link #delegate} holds.
 */
public final class SourceInfoList extends DelegatingBase {
    public SourceInfoList() {
        super(5);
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
