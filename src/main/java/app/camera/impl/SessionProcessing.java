package app.camera.impl;

/**
 * Processes the frames of a capture session; the value type of {@link CameraConfig#sessionProcessor}.
 */
public interface SessionProcessing {
}
