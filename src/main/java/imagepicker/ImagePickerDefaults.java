/*
 * Builds picker states from options plus a bit mask saying which options to replace by defaults,
 * and caches the all-defaults state.
 */
package imagepicker;

import crop.CropOptions;

import lazy.LazyValue;

/** The image picker's default options. */
public final class ImagePickerDefaults {
    /** The picker state with every option at its default, built once on first use. */
    public static final LazyValue defaultState = new LazyValue(() -> create(false, false, null, null, false, -1));

    private ImagePickerDefaults() {
    }

    /**
     * A picker state of the given options, where bit i of defaults set replaces option i (camera,
     * gallery, title, crop options, crop) by its default: camera, gallery and crop on, no title,
     * new crop options.
     */
    public static ImagePickerState create(boolean cameraEnabled, boolean galleryEnabled, String title,
            CropOptions cropOptions, boolean cropEnabled, int defaults) {
        // Boolean options default to on through OR, so a true argument stays true even with its
        // bit clear, and a null cropOptions also gets new CropOptions. For example, defaults 4
        // (0b00100) keeps camera, gallery and crop as passed and sets title to null, while -1 sets
        // every bit.
        return new ImagePickerState(
                (defaults & 1) != 0 || cameraEnabled,
                (defaults & 2) != 0 || galleryEnabled,
                (defaults & 4) != 0 ? null : title,
                (defaults & 8) != 0 || cropOptions == null ? new CropOptions() : cropOptions,
                (defaults & 16) != 0 || cropEnabled);
    }
}
