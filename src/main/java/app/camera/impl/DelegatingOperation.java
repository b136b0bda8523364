/*
 * Adapts a single CameraControls to DelegatingBase, so every call that comes through the base's
 * forwarding methods reaches that one target.
 */
package app.camera.impl;

import async.PendingResult;
import layout.MeasuredItem;
import render.RenderConfig;

public final class DelegatingOperation extends DelegatingBase {
    /**
     * The same object as the base delegate; makeTransition and setTorch use this typed field
     * instead of casting.
     */
    public final CameraControls target;

    /**
     * Also passes the controls to the base, so the base's other forwarding methods, such as
     * getCropRect and setZoom, work.
     */
    public DelegatingOperation(CameraControls controls) {
        super(controls);
        this.target = controls;
    }

    @Override
    public final PendingResult makeTransition(float value) {
        return this.target.makeTransition(value);
    }

    @Override
    public final PendingResult setTorch(boolean enabled) {
        return this.target.setTorch(enabled);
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
