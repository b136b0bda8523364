/*
 * Static helpers that read rotation, resolution and format options from an OutputConfig with fixed
 * fallbacks, and check that the resolution settings on one config do not conflict.
 */
package app.camera.impl;

import java.util.ArrayList;
import java.util.List;

public abstract class ConfigExtractor {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    /**
     * Falls back to -1 when no rotation is set.
     */
    public static int getTargetRotation(OutputConfig config) {
        return (Integer) config.retrieveOption(OutputConfig.targetRotation, -1);
    }

    /**
     * Returns a new copy, so callers can change it without touching the config, or null when the
     * option is absent.
     */
    public static ArrayList getOutputFormats(OutputConfig config) {
        List list = (List) config.retrieveOption(OutputConfig.outputFormats, null);
        if (list != null) {
            return new ArrayList(list);
        }
        return null;
    }

    /**
     * Falls back to -1 when no maximum is set, while getMinResolution falls back to 0.
     */
    public static int getMaxResolution(OutputConfig config) {
        return (Integer) config.retrieveOption(OutputConfig.maxResolution, -1);
    }

    public static int getMinResolution(OutputConfig config) {
        return (Integer) config.retrieveOption(OutputConfig.minResolution, 0);
    }

    /**
     * A target aspect ratio and a target resolution exclude each other, and a resolution selector
     * excludes both; for example, a resolution plus a selector passes the first check and fails
     * the second, while a selector alone passes.
     */
    public static void validateResolution(OutputConfig config) {
        boolean hasAspectRatio = config.hasTargetAspectRatio();
        boolean hasResolution = config.getTargetResolution() != null;
        if (hasAspectRatio && hasResolution) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }
        if (config.getResolutionSelector() != null && (hasAspectRatio || hasResolution)) {
            throw new IllegalArgumentException("Cannot use setTargetResolution or setTargetAspectRatio with setResolutionSelector on the same config.");
        }
    }
}
