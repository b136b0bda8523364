/*
 * Holds a session's current and pending configurations. A new configuration waits in pendingConfig
 * and becomes current only when updateSessionConfig runs.
 */
package app.camera2;

import app.camera.impl.SessionConfig;

import java.util.concurrent.Executor;

/**
 * A capture session; its configuration changes run on its executor.
 */
public final class CaptureSession {
    public final Executor executor;
    public SessionConfig sessionConfig;
    public SessionConfig pendingConfig;

    public CaptureSession(Executor executor) {
        this.executor = executor;
    }

    /**
     * Applies the pending configuration, if any.
     */
    public void updateSessionConfig() {
        if (pendingConfig != null) {
            sessionConfig = pendingConfig;
            // Cleared so that a second call, with nothing new pending, keeps the current
            // configuration.
            pendingConfig = null;
        }
    }
}
