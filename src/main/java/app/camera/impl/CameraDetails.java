/*
 * Read-side contract for a single camera: lens facing, sensor rotation, id, flash unit, events and
 * supported sizes. It also registers state listeners together with the executor they run on.
 * StoredCameraDetails backs it with fixed values and keeps its listeners in insertion order.
 */
package app.camera.impl;

import listeners.StateListener;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Read access to one camera's fixed facts, plus the listeners registered with it.
 */
public interface CameraDetails {
    /** 0 for a front camera, 1 for a back camera. */
    int getLensFacing();

    void removeCallback(CameraStateCallback callback);

    String getCameraId();

    void addListener(Executor executor, StateListener listener);

    /** Degrees the sensor is turned from the device's natural orientation. */
    int getSensorRotation();

    String getImplementationType();

    /**
     * Degrees an image must be turned to stand upright for a display at rotation (a
     * Surface.ROTATION_* value).
     */
    int getRotationDegrees(int rotation);

    /** The details that do the work, which is this object unless it wraps another one. */
    CameraDetails getImplementation();

    boolean hasFlashUnit();

    EventList getEvents();

    /** The output sizes the camera offers for an image format; empty for an unknown format. */
    List getSupportedSizes(int format);
}
