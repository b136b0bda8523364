/*
 * Holds the setting key under which a use case's output resolution choice is stored. The key is
 * typed as Object and has no token.
 */
package shared;

/** Keys of a use case's image output settings. */
public final class ImageSettingKeys {
    /** How the output resolution is chosen: a {@link resolution.ResolutionChoice}. */
    public static final SettingKey RESOLUTION = new SettingKey("camerax.core.imageOutput.resolutionSelector", Object.class, null);

    private ImageSettingKeys() {
    }
}
