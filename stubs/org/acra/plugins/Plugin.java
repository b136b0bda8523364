// Stand-in for ACRA's Plugin: a part of crash reporting loaded from the services on the class path
package org.acra.plugins;

import org.acra.config.CoreConfigurationBuilder;

/** A part of crash reporting that takes part only when the settings enable it. */
public interface Plugin {
    boolean enabled(CoreConfigurationBuilder config);
}
