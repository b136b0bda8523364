/*
 * Device-free CameraDetails that returns the facts fixed at construction. It keeps listener
 * registrations with their executors, and answers size queries from a format map that callers fill
 * directly. Rotation degrees are worked out from the stored sensor rotation and the lens facing.
 */
package app.camera.impl;

import android.util.Size;

import listeners.StateListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Camera details without a camera device: the facts are the ones given to the constructor and
 * the listeners are kept in the order they were added.
 */
public class StoredCameraDetails implements CameraDetails {
    public static final int LENS_FACING_FRONT = 0;

    public final String cameraId;
    public final int lensFacing;
    public final int sensorRotation;
    public final String implementationType;
    public final boolean flashUnit;
    public final EventList events;
    public final Map<Integer, List<Size>> sizesByFormat = new HashMap<>();
    /**
     * Insertion-ordered map. Adding the same listener again replaces its executor but keeps its
     * first position.
     */
    public final Map<CameraStateCallback, Executor> listeners = new LinkedHashMap<>();

    public StoredCameraDetails(String cameraId, int lensFacing, int sensorRotation, String implementationType,
                               boolean flashUnit, EventList events) {
        this.cameraId = cameraId;
        this.lensFacing = lensFacing;
        this.sensorRotation = sensorRotation;
        this.implementationType = implementationType;
        this.flashUnit = flashUnit;
        this.events = events;
    }

    @Override
    public int getLensFacing() {
        return lensFacing;
    }

    @Override
    public void removeCallback(CameraStateCallback callback) {
        listeners.remove(callback);
    }

    @Override
    public String getCameraId() {
        return cameraId;
    }

    @Override
    public void addListener(Executor executor, StateListener listener) {
        listeners.put(listener, executor);
    }

    @Override
    public int getSensorRotation() {
        return sensorRotation;
    }

    @Override
    public String getImplementationType() {
        return implementationType;
    }

    @Override
    public int getRotationDegrees(int rotation) {
        // Only the four surface rotations 0 to 3 are accepted; any other value throws.
        if (rotation < 0 || rotation > 3) {
            throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        }
        int displayDegrees = rotation * 90;
        // A front camera is mirrored, so the display rotation adds to the sensor's instead of
        // taking away from it.
        if (lensFacing == LENS_FACING_FRONT) {
            // For a front camera with sensor 270 and rotation 1: (270 + 90) % 360 = 0.
            return (sensorRotation + displayDegrees) % 360;
        }
        // Adding 360 keeps the result non-negative when the sensor rotation is 0 or more. For a
        // back camera with sensor 90 and rotation 3: (90 - 270 + 360) % 360 = 180.
        return (sensorRotation - displayDegrees + 360) % 360;
    }

    @Override
    public CameraDetails getImplementation() {
        return this;
    }

    @Override
    public boolean hasFlashUnit() {
        return flashUnit;
    }

    @Override
    public EventList getEvents() {
        return events;
    }

    @Override
    public List getSupportedSizes(int format) {
        List<Size> sizes = sizesByFormat.get(format);
        // Returns a copy, so a caller changing the returned list does not touch sizesByFormat.
        return sizes == null ? Collections.emptyList() : new ArrayList<>(sizes);
    }
}
