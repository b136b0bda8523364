/*
 * Builds a registry of keys and factories from module definitions and answers lookups through the
 * registry's root scope. Each definition gets one InstanceFactory, registered under its main key
 * and again under each secondary key. Depending on allowOverride, a duplicate key either fails or
 * is replaced with a warning. close only empties the table of definitions.
 */
package container;

import injection.InstanceFactory;
import injection.Registry;

import java.util.List;

import levels.LogLevel;
import logging.AppLogger;
import modules.Definition;
import modules.ModuleDefinition;

/**
 * The dependency container: loads modules' definitions into its registry and looks values up
 * through the root scope. injection.Container is the same container under the start-up's name.
 */
public class AppContainer {
    /**
     * Warnings about replaced definitions are logged here, and INFO is low enough to let them
     * through.
     */
    public AppLogger logger = new AppLogger(LogLevel.INFO);
    public final Registry registry = new Registry(this);

    /**
     * Registers every definition of the modules under its key and its further keys. A key that
     * is already taken is replaced when allowOverride is set; otherwise IllegalStateException.
     */
    public void loadModules(List modules, boolean allowOverride) {
        for (Object module : modules) {
            for (Definition definition : ((ModuleDefinition) module).definitions) {
                // There is one factory per definition, so all of a definition's keys map to the
                // same factory object.
                InstanceFactory factory = new InstanceFactory(definition);
                register(definition.key, factory, allowOverride);
                for (String key : definition.secondaryKeys) {
                    register(key, factory, allowOverride);
                }
            }
        }
    }

    private void register(String key, InstanceFactory factory, boolean allowOverride) {
        InstanceFactory previous = registry.instances.get(key);
        // A secondary key equal to the definition's own main key also counts as taken, because the
        // first put already claimed it.
        if (previous != null) {
            if (!allowOverride) {
                throw new IllegalStateException("Already existing definition for '" + key + "'");
            }
            // With override allowed, modules load in list order and the later one wins: if two
            // modules both define "db", the second module's factory is kept.
            logger.log(LogLevel.WARNING, "Override definition for '" + key + "'");
        }
        registry.instances.put(key, factory);
    }

    public Object get(String key) {
        return registry.rootScope.get(key);
    }

    public <T> T get(Class<T> type) {
        return registry.rootScope.get(type);
    }

    /** Drops every definition. */
    public void close() {
        registry.instances.clear();
    }
}
