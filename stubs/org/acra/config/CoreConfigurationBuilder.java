// Stand-in for ACRA's CoreConfigurationBuilder: the crash-report settings being built
package org.acra.config;

/** Crash-report settings being built; reporting is off until enabled. */
public class CoreConfigurationBuilder {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public CoreConfigurationBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
