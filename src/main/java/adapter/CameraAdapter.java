/*
 * Gates reads of an option bundle behind a one-way initialize call. getConfig throws until
 * initialize has run, and after that always returns the same bundle.
 */
package adapter;

import app.camera.impl.OptionBundle;

/**
 * Holds the camera options of an extension; they can be read only after {@link #initialize()}.
 */
public class CameraAdapter {
    private final OptionBundle config;
    private boolean initialized;

    public CameraAdapter(OptionBundle config) {
        this.config = config;
    }

    public void initialize() {
        // There is no way back to the uninitialized state, and calling this again changes nothing.
        this.initialized = true;
    }

    public OptionBundle getConfig() {
        if (!initialized) {
            throw new IllegalStateException("CameraAdapter read before initialize()");
        }
        return config;
    }
}
