/*
 * An immutable record of the picker's options in public final fields set once by the constructor.
 * ImagePickerDefaults.create fills them in from a defaults mask.
 */
package imagepicker;

import crop.CropOptions;

/** The image picker's options: which sources it offers, its title, and how a picked image is cropped. */
public final class ImagePickerState {
    public final boolean cameraEnabled;
    public final boolean galleryEnabled;
    public final String title;
    public final CropOptions cropOptions;
    public final boolean cropEnabled;

    public ImagePickerState(boolean cameraEnabled, boolean galleryEnabled, String title, CropOptions cropOptions,
            boolean cropEnabled) {
        this.cameraEnabled = cameraEnabled;
        this.galleryEnabled = galleryEnabled;
        this.title = title;
        this.cropOptions = cropOptions;
        this.cropEnabled = cropEnabled;
    }
}
