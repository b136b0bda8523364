/*
 * Produces values on demand through create(), choosing what to build from the integer id. Ids 0 to
 * 2 read the global container and fail if it has not been set. The other ids return constants,
 * config wrappers, new objects, or resource entries that pair a name with a set built from a path
 * and two numbers. The SourceToken constructor always yields id 12.
 */
package app.di;

import base.UnitResult;

import client.ClientEngine;
import client.ClientOptions;

import app.content.ComposeResourceEntry;
import composeres.StringResourceEntry;

import configs.DefaultConfig;
import configs.FallbackConfig;

import container.AppContainer;

import display.Tier;

import global.GlobalContainer;

import holder.ConstantHolder;

import java.util.LinkedHashMap;
import java.util.Set;

import org.acra.sender.HttpSender;
import org.acra.sender.ReportDistributor;

import provider.ValueProvider;

import resitems.ResourceItems;

import settings.SettingsHolder;

import shared.SharedConfig;

import source.SourceToken;

import timeout.TimeoutConfig;

import wrapper.EngineWrapper;

public final class DefinitionFactory implements ValueProvider {
    /**
     * Selects the branch in create(). Ids 0 to 28 each have their own case, and every other value,
     * negative ones included, falls to the default string entry.
     */
    public final int id;

    /**
     * The token is not read, so every factory built this way returns UnitResult.INSTANCE.
     */
    public DefinitionFactory(SourceToken source) {
        super();
        this.id = 12;
    }

    public DefinitionFactory(int id) {
        super();
        this.id = id;
    }

    @Override
    public final Object create() {
        // Most branches build a fresh object on every call, so repeated create() calls on one
        // factory return distinct instances, except for the constants and the container lookups.
        switch(id) {
            case 0:{
                // GlobalContainer.current is read at call time, not at construction, so a factory
                // made before start-up still works once the container exists.
                AppContainer app = GlobalContainer.current;
                if (app == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                // The nested factory uses id 1, which reads the root scope again when it is asked
                // for a value rather than capturing it here.
                return new ScopedDefinition(app.registry.rootScope, new DefinitionFactory(1));
            }
            case 1:{
                AppContainer app2 = GlobalContainer.current;
                if (app2 == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                return app2.registry.rootScope;
            }
            // Returns the container itself, which has the same not-started check as ids 0 and 1.
            case 2:{
                AppContainer app3 = GlobalContainer.current;
                if (app3 == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                return app3;
            }
            case 3:{
                SettingsHolder settings = TimeoutConfig.DEFAULT;
                // Always returns the long constant 100000000L, boxed as an Object.
                return 100000000L;
            }
            case 4: {
                return Tier.MEDIUM;
            }
            // Ids 5, 6 and 10 each wrap a config singleton in a ConstantHolder with the second
            // argument 0.
            case 5:{
                DefaultConfig config = DefaultConfig.INSTANCE;
                return new ConstantHolder(config, 0);
            }
            case 6:{
                FallbackConfig config = FallbackConfig.INSTANCE;
                return new ConstantHolder(config, 0);
            }
            case 7: {
                // A new engine with default options is built on every call, so callers that need
                // one shared engine must keep the result.
                ClientEngine engine = new ClientEngine(new ClientOptions());
                return new EngineWrapper(engine);
            }
            // Ids 8 and 9 return fixed name strings, not objects.
            case 8: {
                return "AssignmentRepo.listAsPagingSource";
            }
            case 9: {
                return "SchoolAppDataSourceRepository";
            }
            case 10: {
                SharedConfig config = SharedConfig.INSTANCE;
                return new ConstantHolder(config, 0);
            }
            case 11: {
                // A new empty map on each call, so callers never share one map by way of this
                // factory.
                return new LinkedHashMap();
            }
            case 12: {
                return UnitResult.INSTANCE;
            }
            case 13: {
                return Boolean.TRUE;
            }
            case 14: {
                // Ids 14 and 15 hand the result straight through from the ACRA sender classes.
                return HttpSender.defaultMethod();
            }
            case 15: {
                return ReportDistributor.noSendersMessage();
            }
            case 16: {
                // Drawable entries pass -1 for both numbers, while the string entries below pass
                // specific values into the same strings file.
                Set set = ResourceItems.setOf("composeResources/world.respect.shared.generated.resources/drawable/compose-multiplatform.xml", -1L, -1L);
                return new ComposeResourceEntry("drawable:compose_multiplatform", set);
            }
            case 17: {
                Set set = ResourceItems.setOf("composeResources/world.respect.shared.generated.resources/drawable/empty.png", -1L, -1L);
                return new ComposeResourceEntry("drawable:empty", set);
            }
            case 18: {
                // Every string entry points at the one strings.commonMain.cvr file and differs
                // only in its key and its pair of numbers.
                Set set = ResourceItems.setOf("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10L, 56L);
                return new StringResourceEntry("string:Change_qr_code_badge", set);
            }
            case 19: {
                Set set = ResourceItems.setOf("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 720L, 28L);
                return new StringResourceEntry("string:add_link", set);
            }
            case 20: {
                Set set = ResourceItems.setOf("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 67L, 49L);
                return new StringResourceEntry("string:No_data_available", set);
            }
            case 21: {
                Set set = ResourceItems.setOf("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 749L, 41L);
                return new StringResourceEntry("string:add_my_school", set);
            }
            case 22: {
                Set set = ResourceItems.setOf("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 791L, 42L);
                return new StringResourceEntry("string:add_new_person", set);
            }
            case 23: {
                Set set = ResourceItems.setOf("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 834L, 34L);
                return new StringResourceEntry("string:add_person", set);
            }
            case 24: {
                Set set = ResourceItems.setOf("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 869L, 34L);
                return new StringResourceEntry("string:add_series", set);
            }
            case 25: {
                Set set = ResourceItems.setOf("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 904L, 35L);
                return new StringResourceEntry("string:add_student", set);
            }
            case 26: {
                Set set = ResourceItems.setOf("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 940L, 35L);
                return new StringResourceEntry("string:add_teacher", set);
            }
            case 27: {
                Set set = ResourceItems.setOf("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 992L, 29L);
                return new StringResourceEntry("string:age_group", set);
            }
            case 28: {
                Set set = ResourceItems.setOf("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1242L, 15L);
                return new StringResourceEntry("string:all", set);
            }
            default: {
                // Any unmatched id lands here. For example, both 29 and -1 produce the
                // add_a_new_report entry.
                Set set = ResourceItems.setOf("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 372L, 48L);
                return new StringResourceEntry("string:add_a_new_report", set);
            }
        }
    }
}
