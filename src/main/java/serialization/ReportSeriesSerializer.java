package serialization;

import android.app.Application;
import android.content.Context;

import functions.Invokable;

import modules.ModuleDefinition;

import results.UnitResult;

/**
 * Module declarations chosen by kind. Kind 1 declares the captured Android context in the module
 * it is given: one shared value under android.content.Context, also bound to
 * android.app.Application when the context is the application.
 */
public final class ReportSeriesSerializer implements Invokable {
    public final Object captured;
    public final int kind;

    public ReportSeriesSerializer(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind != 1) {
            throw new IllegalArgumentException("No module declaration of kind " + kind);
        }
        ModuleDefinition module = (ModuleDefinition) arg;
        Context context = (Context) captured;
        modules.Definition definition = module.single(Context.class.getName(), scope -> context);
        if (context instanceof Application) {
            definition.bind(Application.class.getName());
        }
        return UnitResult.VALUE;
    }
}
