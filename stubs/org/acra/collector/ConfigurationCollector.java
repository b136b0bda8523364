// Stand-in for ACRA's ConfigurationCollector: the prefixes of the Configuration constants it names
package org.acra.collector;

/** Collects the device configuration for crash reports. */
public final class ConfigurationCollector {
    private ConfigurationCollector() {
    }

    /** A group of android.content.res.Configuration constants, named by the prefix they share. */
    public enum Prefix {
        HARDKEYBOARDHIDDEN("HARDKEYBOARDHIDDEN_"),
        KEYBOARD("KEYBOARD_"),
        KEYBOARDHIDDEN("KEYBOARDHIDDEN_"),
        NAVIGATION("NAVIGATION_"),
        NAVIGATIONHIDDEN("NAVIGATIONHIDDEN_"),
        ORIENTATION("ORIENTATION_"),
        SCREENLAYOUT("SCREENLAYOUT_"),
        TOUCHSCREEN("TOUCHSCREEN_"),
        UI_MODE("UI_MODE_");

        public final String text;

        Prefix(String text) {
            this.text = text;
        }
    }

    /** The prefix's text, e.g. "UI_MODE_". */
    public static String describePrefix(Prefix prefix) {
        return prefix.text;
    }
}
