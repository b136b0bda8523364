/*
 * Wraps camera details together with an adapter. At construction it initializes the adapter and
 * checks the adapter's postview and progress options, and it reports the wrapped details
 * themselves as the implementation.
 */
package app.camera.impl;

import adapter.CameraAdapter;

public final class ImplementationWrapper extends ForwardingWrapper {
    public final CameraDetails implementation;
    public final CameraAdapter operation;

    public ImplementationWrapper(CameraDetails details, CameraAdapter adapter) {
        super(details);
        this.implementation = details;
        this.operation = adapter;
        // Runs before the config reads below, so the options are read from an initialized adapter.
        adapter.initialize();
        OptionKey postviewKey = CameraConfig.postviewSupported;
        Boolean bool = Boolean.FALSE;
        // The values are read only to make sure they are not null.
        ((Boolean) adapter.getConfig().retrieveOption(postviewKey, bool)).getClass();
        ((Boolean) adapter.getConfig().retrieveOption(CameraConfig.captureProcessProgressSupported, bool)).getClass();
    }

    /**
     * Returns the details that were passed in, instead of asking them for their own
     * implementation.
     */
    @Override
    public final CameraDetails getImplementation() {
        return this.implementation;
    }

    @Override
    public final boolean hasFlashUnit() {
        return this.implementation.hasFlashUnit();
    }
}
