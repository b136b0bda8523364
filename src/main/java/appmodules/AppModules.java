/*
 * Declares the app's dependency bindings once and publishes them as a single static module.
 */
package appmodules;

import android.content.Context;
import android.os.Handler;

import app.di.DefinitionFactory;
import app.report.model.KindValueProvider;
import app.service.SignInStore;

import auth.TokenProvider;

import injection.Scope;

import modules.ModuleDefinition;

import records.ReportSource;

/**
 * The app's module: the services that the app's own providers build, each under its class name.
 * The report mapper, the query runner (started), the main-thread handler, the report DAO (also the
 * report screen's ReportSource) and the token provider (the sign-in store of the app's context)
 * are shared; the HTTP engine wrapper is built anew on every lookup.
 */
public final class AppModules {
    /**
     * Built when AppModules is first loaded, so every reader gets the same definition.
     */
    public static final ModuleDefinition appModule = build();

    private AppModules() {
    }

    private static ModuleDefinition build() {
        ModuleDefinition module = new ModuleDefinition();
        // Several bindings use string names, which must match the requested class names exactly,
        // since nothing checks them at compile time.
        module.single("mappers.ReportMapper", scope -> new KindValueProvider(7).create());
        module.single("queries.QueryRunner", scope -> new KindValueProvider(8).create());
        module.single(Handler.class.getName(), scope -> new KindValueProvider(19).create());
        module.factory("wrapper.EngineWrapper", scope -> new DefinitionFactory(7).create());
        // bind adds ReportSource's name as a second key for the same shared DAO, so both lookups
        // reach one object.
        module.single("reportdb.ReportDao", scope -> new KindValueProvider(5).create()).bind(ReportSource.class.getName());
        // The Context is resolved from the scope when this lambda runs, not when the module is
        // built.
        module.single(TokenProvider.class.getName(), scope -> SignInStore.getInstance(((Scope) scope).get(Context.class)));
        return module;
    }
}
