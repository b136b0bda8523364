/*
 * Contract for one camera's controls. Zoom transitions and torch changes return a PendingResult
 * that completes once applied. Crop, zoom index, capture callback and extra option sets are read
 * or set directly. StoredCameraControls implements it without a device.
 */
package app.camera.impl;

import android.graphics.Rect;

import async.PendingResult;

/**
 * Controls of one camera: zoom, torch, crop, the capture callback and extra options.
 */
public interface CameraControls {
    /**
     * Moves the zoom to ratio value; the result completes when the camera has got there.
     */
    PendingResult makeTransition(float value);

    Rect getCropRect();

    /**
     * Turns the torch on or off; the result completes when the camera has done it.
     */
    PendingResult setTorch(boolean enabled);

    void setCaptureCallback(CaptureCallback callback);

    void setZoom(int value);

    /**
     * The extra options added so far.
     */
    SeriesVisualType getOptions();

    void addOptions(SeriesVisualType options);

    void clearOptions();

    /**
     * Adds what these controls need of a capture session to the session being set up.
     */
    void addToSession(SessionSetup setup);
}
