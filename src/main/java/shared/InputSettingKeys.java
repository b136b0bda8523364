/*
 * Holds the setting key for a use case's input dynamic range. Its value class is DynamicRangeInfo
 * and it has no token.
 */
package shared;

import camera.DynamicRangeInfo;

/** Keys of a use case's image input settings. */
public final class InputSettingKeys {
    /** The dynamic range of the input images: a {@link range.RangeSpec}. */
    public static final SettingKey RANGE = new SettingKey("camerax.core.imageInput.inputDynamicRange", DynamicRangeInfo.class, null);

    private InputSettingKeys() {
    }
}
