/*
 * Device-free CameraControls that records every setting in public fields. Zoom and torch requests
 * store the value and return an already completed PendingResult. Option sets pile up in
 * addedOptions until cleared. addToSession hands only the capture callback to the session being
 * set up.
 */
package app.camera.impl;

import android.graphics.Rect;

import async.PendingResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera controls without a camera device: each setting is kept as given and each request
 * completes at once.
 */
public class StoredCameraControls implements CameraControls {
    public final Rect cropRect;
    /**
     * Starts at 1.0 until makeTransition stores another value.
     */
    public float zoomRatio = 1.0f;
    public int zoom;
    public boolean torchEnabled;
    public CaptureCallback captureCallback;
    /** Option sets in the order added; a later set wins for a key set in both. */
    public final List<SeriesVisualType> addedOptions = new ArrayList<>();

    public StoredCameraControls(Rect cropRect) {
        this.cropRect = cropRect;
    }

    @Override
    public PendingResult makeTransition(float value) {
        this.zoomRatio = value;
        return done();
    }

    @Override
    public Rect getCropRect() {
        return cropRect;
    }

    @Override
    public PendingResult setTorch(boolean enabled) {
        this.torchEnabled = enabled;
        return done();
    }

    @Override
    public void setCaptureCallback(CaptureCallback callback) {
        this.captureCallback = callback;
    }

    @Override
    public void setZoom(int value) {
        this.zoom = value;
    }

    @Override
    public SeriesVisualType getOptions() {
        // Takes a snapshot of the list at call time. Sets added or cleared afterwards do not
        // change the returned view, though changes inside a listed set still show.
        List<SeriesVisualType> sets = new ArrayList<>(addedOptions);
        return new SeriesVisualType() {
            @Override
            public Object retrieveOption(OptionKey key, Object defaultValue) {
                // Searches newest first, so the last added set wins. With A then B both holding
                // key K, B's value comes back, even when B stores null for K.
                for (int i = sets.size() - 1; i >= 0; i--) {
                    if (sets.get(i).containsOption(key)) {
                        return sets.get(i).retrieveOption(key, defaultValue);
                    }
                }
                return defaultValue;
            }

            @Override
            public boolean containsOption(OptionKey key) {
                // Order does not matter here; any set that holds the key is enough.
                for (SeriesVisualType set : sets) {
                    if (set.containsOption(key)) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    @Override
    public void addOptions(SeriesVisualType options) {
        addedOptions.add(options);
    }

    @Override
    public void clearOptions() {
        addedOptions.clear();
    }

    /**
     * The session gets the capture callback, when one is set.
     */
    @Override
    public void addToSession(SessionSetup setup) {
        if (captureCallback != null) {
            setup.callbacks.add(captureCallback);
        }
    }

    private static PendingResult done() {
        PendingResult result = new PendingResult();
        // Completed with null before it is returned, so callers never wait on it.
        result.complete(null);
        return result;
    }
}
