// Stand-in for ACRA's ConfigurationCollector: the prefixes of the Configuration constants it names
package org.acra.collector;

/** Collects the device configuration for crash reports. */
public final class ConfigurationCollector {
    private ConfigurationCollector() {
    }

    /** A group of android.content.res.Configuration constants, named by the prefix they share (the one the app names). */
    public enum Prefix {
        UI_MODE
    }

    /** The prefix's text, e.g. "UI_MODE_". */
    public static String describePrefix(Prefix prefix) {
        return prefix.name() + '_';
    }
}
