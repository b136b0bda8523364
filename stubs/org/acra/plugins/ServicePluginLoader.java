// Stand-in for ACRA's ServicePluginLoader: the log line of a loaded plugin
package org.acra.plugins;

/** Loads the crash-reporting plugins. */
public final class ServicePluginLoader {
    private ServicePluginLoader() {
    }

    /** The log line for a loaded plugin. */
    public static String loadedMessage(Plugin plugin) {
        return "Loaded " + plugin.getClass().getSimpleName();
    }
}
