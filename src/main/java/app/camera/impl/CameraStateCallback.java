package app.camera.impl;

/**
 * Something registered with a camera to hear of its state; removed again through
 * {@link CameraDetails#removeCallback}.
 */
public interface CameraStateCallback {
}
