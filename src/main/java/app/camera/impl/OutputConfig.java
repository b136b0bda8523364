/*
 * Adds typed accessors for output options on top of a parent option set. Every read, including
 * those through the static keys declared here, is forwarded to getParent(), so the interface
 * itself stores nothing. UseCaseConfig supplies its settings bundle as that parent.
 */
package app.camera.impl;

import android.util.Size;

import shared.SettingKey;

/**
 * Output options of a use case: target rotation, aspect ratio and resolution, output formats and
 * resolution limits. Every read goes to the parent option set; the keys are setting keys, so a
 * settings bundle holds these options.
 */
public interface OutputConfig extends Chained {
    SettingKey targetAspectRatio = new SettingKey("camerax.core.imageOutput.targetAspectRatio", Integer.class, null);
    /**
     * This key is made with the primitive int class, unlike the other integer-valued keys, which
     * use Integer.class.
     */
    SettingKey targetRotation = new SettingKey("camerax.core.imageOutput.targetRotation", Integer.TYPE, null);
    SettingKey targetResolution = new SettingKey("camerax.core.imageOutput.targetResolution", Size.class, null);
    SettingKey resolutionSelector = new SettingKey("camerax.core.imageOutput.resolutionSelector", Object.class, null);
    SettingKey outputFormats = new SettingKey("camerax.core.imageOutput.outputFormats", java.util.List.class, null);
    SettingKey maxResolution = new SettingKey("camerax.core.imageOutput.maxResolution", Integer.class, null);
    SettingKey minResolution = new SettingKey("camerax.core.imageOutput.minResolution", Integer.class, null);

    @Override
    default Object retrieveOption(OptionKey key, Object defaultValue) {
        return getParent().retrieveOption(key, defaultValue);
    }

    @Override
    default boolean containsOption(OptionKey key) {
        return getParent().containsOption(key);
    }

    /**
     * Tests presence only, so the stored value may still be null.
     */
    default boolean hasTargetAspectRatio() {
        return containsOption(targetAspectRatio);
    }

    /**
     * Null when no target resolution is set.
     */
    default Size getTargetResolution() {
        // The cast throws ClassCastException if something other than a Size is stored under this
        // key.
        return (Size) retrieveOption(targetResolution, null);
    }

    /**
     * Null when no resolution selector is set.
     */
    default Object getResolutionSelector() {
        return retrieveOption(resolutionSelector, null);
    }
}
