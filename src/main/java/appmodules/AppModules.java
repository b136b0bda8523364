package appmodules;

import android.os.Handler;

import app.di.DefinitionFactory;
import app.report.model.KindValueProvider;

import modules.ModuleDefinition;

/**
 * The app's module: the services that the app's own providers build, each under its class name.
 * The report mapper, the query runner (started) and the main-thread handler are shared; the HTTP
 * engine wrapper is built anew on every lookup.
 */
public final class AppModules {
    public static final ModuleDefinition appModule = build();

    private AppModules() {
    }

    private static ModuleDefinition build() {
        ModuleDefinition module = new ModuleDefinition();
        module.single("mappers.ReportMapper", scope -> new KindValueProvider(7).create());
        module.single("queries.QueryRunner", scope -> new KindValueProvider(8).create());
        module.single(Handler.class.getName(), scope -> new KindValueProvider(19).create());
        module.factory("wrapper.EngineWrapper", scope -> new DefinitionFactory(7).create());
        return module;
    }
}
