package imagestate;

/**
 * The cropper's state of one image: the image (null until one is loaded), its zoom between 1 and
 * maxZoom, its rotation in degrees and whether it is flipped.
 */
public final class ImageState {
    public Object image;
    public final int maxZoom;
    public float zoom = 1f;
    public int rotationDegrees;
    public boolean flippedHorizontally;
    public boolean flippedVertically;

    public ImageState(Object image, int maxZoom) {
        this.image = image;
        this.maxZoom = maxZoom;
    }
}
