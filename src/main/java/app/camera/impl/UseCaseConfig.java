/*
 * Binds one settings bundle as the parent that every OutputConfig read goes to; the object holds
 * only that reference.
 */
package app.camera.impl;

import shared.SettingsBundle;
import shared.UseCaseSettings;

/**
 * The configuration of one camera use case: its output options and its settings, all read from
 * the settings bundle it is built with.
 */
public final class UseCaseConfig implements OutputConfig, UseCaseSettings {
    private final SettingsBundle settings;

    public UseCaseConfig(SettingsBundle settings) {
        this.settings = settings;
    }

    @Override
    public SettingsBundle getParent() {
        return settings;
    }
}
