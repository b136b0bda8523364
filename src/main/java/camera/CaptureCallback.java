package camera;

/**
 * Told of a capture's end; the same thing as app.camera.impl.CaptureCallback.
 */
public abstract class CaptureCallback extends app.camera.impl.CaptureCallback {
}
