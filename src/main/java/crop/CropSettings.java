package crop;

/** How the cropper shows the image. */
public final class CropSettings {
}
