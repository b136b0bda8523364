package app.camera.impl;

import android.util.Size;

/**
 * Output options of a use case: target rotation, aspect ratio and resolution, output formats and
 * resolution limits. Every read goes to the parent option set.
 */
public interface OutputConfig extends Chained {
    OptionKey targetAspectRatio = new OptionKey("camerax.core.imageOutput.targetAspectRatio", Integer.class, null);
    OptionKey targetRotation = new OptionKey("camerax.core.imageOutput.targetRotation", Integer.TYPE, null);
    OptionKey targetResolution = new OptionKey("camerax.core.imageOutput.targetResolution", Size.class, null);
    OptionKey resolutionSelector = new OptionKey("camerax.core.imageOutput.resolutionSelector", Object.class, null);
    OptionKey outputFormats = new OptionKey("camerax.core.imageOutput.outputFormats", java.util.List.class, null);
    OptionKey maxResolution = new OptionKey("camerax.core.imageOutput.maxResolution", Integer.class, null);
    OptionKey minResolution = new OptionKey("camerax.core.imageOutput.minResolution", Integer.class, null);

    @Override
    default Object retrieveOption(OptionKey key, Object defaultValue) {
        return getParent().retrieveOption(key, defaultValue);
    }

    @Override
    default boolean containsOption(OptionKey key) {
        return getParent().containsOption(key);
    }

    default boolean hasTargetAspectRatio() {
        return containsOption(targetAspectRatio);
    }

    /**
     * Null when no target resolution is set.
     */
    default Size getTargetResolution() {
        return (Size) retrieveOption(targetResolution, null);
    }

    /**
     * Null when no resolution selector is set.
     */
    default Object getResolutionSelector() {
        return retrieveOption(resolutionSelector, null);
    }
}
