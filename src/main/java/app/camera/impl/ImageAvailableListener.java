/*
 * Callback run when the given source has a new image ready.
 */
package app.camera.impl;

/**
 * Told when an image source has a new image to acquire.
 */
public interface ImageAvailableListener {
    void onImageAvailable(ImageSource source);
}
