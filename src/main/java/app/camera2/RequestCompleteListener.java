/*
 * Bridges one capture request's outcome to a Completer: a completed capture sets the result, and a
 * cancelled one cancels the completer.
 */
package app.camera2;

import app.camera.impl.CaptureCallback;
import app.camera.impl.CaptureResult;
import app.futures.Completer;

/**
 * Finishes its completer with the result of the request it watches, or cancels it.
 */
public final class RequestCompleteListener extends CaptureCallback {
    /**
     * Must be set before either callback runs; a null completer throws NullPointerException.
     */
    public Completer completer;

    @Override
    public void onCaptureCompleted(int captureConfigId, CaptureResult result) {
        completer.set(result);
    }

    @Override
    public void onCaptureCancelled(int captureConfigId) {
        completer.setCancelled();
    }
}
