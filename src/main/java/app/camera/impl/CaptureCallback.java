/*
 * Base for capture listeners with empty defaults, so a subclass such as RequestCompleteListener
 * overrides only the events it needs.
 */
package app.camera.impl;

/**
 * Told of a capture's end; each event is ignored unless a subclass handles it.
 */
public abstract class CaptureCallback {
    public void onCaptureCompleted(int captureConfigId, CaptureResult result) {
    }

    public void onCaptureCancelled(int captureConfigId) {
    }
}
