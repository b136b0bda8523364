/*
 * The single source of captured images that ImageQueue builds on.
 */
package app.camera.impl;

import app.core.CapturedImage;

/**
 * Where captured images come from; acquiring throws IllegalStateException when no more may be
 * taken.
 */
public interface ImageSource {
    CapturedImage acquireLatestImage();
}
