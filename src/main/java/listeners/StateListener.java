package listeners;

import app.camera.impl.CameraStateCallback;

/**
 * A camera state callback added together with the executor it is told on.
 */
public interface StateListener extends CameraStateCallback {
}
