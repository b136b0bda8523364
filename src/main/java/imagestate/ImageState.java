/*
 * A mutable image slot paired with a fixed maxZoom: the image field can be replaced after
 * construction, the zoom cannot.
 */
package imagestate;

/**
 * The cropper's state of one image: the image (null until one is loaded) and its largest zoom.
 */
public final class ImageState {
    public Object image;
    public final int maxZoom;

    public ImageState(Object image, int maxZoom) {
        this.image = image;
        this.maxZoom = maxZoom;
    }
}
