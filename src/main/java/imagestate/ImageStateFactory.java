/*
 * create takes maxZoom first and image second, then passes them to ImageState's constructor in the
 * opposite order.
 */
package imagestate;

/** Builds the cropper's image state. */
public final class ImageStateFactory {
    private ImageStateFactory() {
    }

    /** A new state of the image (null: none yet). */
    public static ImageState create(int maxZoom, Object image) {
        return new ImageState(image, maxZoom);
    }
}
