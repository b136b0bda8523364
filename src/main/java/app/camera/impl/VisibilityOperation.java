package app.camera.impl;

import layout.MeasuredItem;
import render.RenderConfig;
import transition.PendingOperation;

/**
 * A pending visibility change of a view, told whether it leaves the view as it is now.
 */
public final class VisibilityOperation extends DelegatingBase {
    public VisibilityOperation(PendingOperation operation) {
        super(operation);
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
