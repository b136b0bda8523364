/*
 * Declares the option keys a camera configuration can carry, each pairing a string id with the
 * value type stored under it and a null default; ImplementationWrapper reads the two Boolean
 * support flags from an adapter config with false as the fallback.
 */
package app.camera.impl;

public interface CameraConfig extends Chained {
    public static final OptionKey useCaseConfigFactory = new OptionKey("camerax.core.camera.useCaseConfigFactory", UseCaseConfigProvider.class, null);
    public static final OptionKey useCaseCombinationRule = new OptionKey("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    public static final OptionKey sessionProcessor = new OptionKey("camerax.core.camera.SessionProcessor", SessionProcessing.class, null);
    public static final OptionKey postviewSupported = new OptionKey("camerax.core.camera.isPostviewSupported", Boolean.class, null);
    public static final OptionKey captureProcessProgressSupported = new OptionKey("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);
}
