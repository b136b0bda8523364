/*
 * Shared base that passes either a kind number or a pending operation up to DelegatingBase, and
 * stubs out every builder, request and lifecycle hook. Subclasses either pick a kind
 * (MeasuredItems 0, ValuesMap 2, SourceInfoList 5) or wrap an operation, as VisibilityOperation
 * does. Each overrides only the hooks it uses.
 */
package app.camera.impl;

import layout.MeasuredItem;
import render.RenderConfig;
import transition.PendingOperation;

/**
 * The base of the delegating classes built on a delegate of their kind (the kind constructor of
 * {@link DelegatingBase}) or on a pending operation. They provide none of the abstract operations of
 * their base, except where a subclass says so; every other one throws AbstractMethodError.
 */
public abstract class DelegatingStore extends DelegatingBase {
    protected DelegatingStore(int kind) {
        super(kind);
    }

    protected DelegatingStore(PendingOperation operation) {
        super(operation);
    }

    @Override
    public Object createBuilder() {
        // AbstractMethodError is an Error, not an Exception, so a catch of Exception around a hook
        // call does not stop it.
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
