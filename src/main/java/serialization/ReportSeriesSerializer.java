/*
 * invoke registers the captured context in the ModuleDefinition it is passed and returns
 * UnitResult.VALUE.
 */
package serialization;

import android.app.Application;
import android.content.Context;

import functions.Invokable;

import modules.ModuleDefinition;

import results.UnitResult;

/**
 * Module declaration of kind 1 (the only kind): declares the captured Android context in the module
 * it is given: one shared value under android.content.Context, also bound to
 * android.app.Application when the context is the application.
 */
public final class ReportSeriesSerializer implements Invokable {
    private final Object captured;

    public ReportSeriesSerializer(Object captured, int kind) {
        this.captured = captured;
    }

    @Override
    public Object invoke(Object arg) {
        // arg must be a ModuleDefinition and captured a Context; anything else throws
        // ClassCastException here.
        ModuleDefinition module = (ModuleDefinition) arg;
        Context context = (Context) captured;
        // The definition's lambda ignores its scope and returns the same captured context on every
        // resolution.
        modules.Definition definition = module.single(Context.class.getName(), scope -> context);
        // For example an Activity context is declared under Context alone, and an Application
        // under both names.
        if (context instanceof Application) {
            definition.bind(Application.class.getName());
        }
        return UnitResult.VALUE;
    }
}
