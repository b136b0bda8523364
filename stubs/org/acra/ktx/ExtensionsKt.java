// Stand-in for ACRA's Kotlin extensions: the default configuration step
package org.acra.ktx;

import org.acra.config.CoreConfigurationBuilder;

/** Configuration steps applied to a builder. */
public final class ExtensionsKt {
    private ExtensionsKt() {
    }

    /** The default step: turns reporting on. */
    public static kotlin.Unit enableReporting(CoreConfigurationBuilder builder) {
        builder.setEnabled(true);
        return kotlin.Unit.INSTANCE;
    }
}
