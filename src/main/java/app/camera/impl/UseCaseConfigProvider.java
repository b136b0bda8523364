package app.camera.impl;

/**
 * Gives the option set of a use case; the value type of {@link CameraConfig#useCaseConfigFactory}.
 */
public interface UseCaseConfigProvider {
}
