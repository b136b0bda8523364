/*
 * Applies a capture session's pending configuration and then completes the completer with null; if
 * updateSessionConfig throws, the completer stays unfinished.
 */
package app.jobs;

import app.camera2.CaptureSession;
import app.futures.Completer;

/**
 * Runs a piece of work for the target and then finishes the completer; kind 2 applies a capture
 * session's pending configuration.
 */
public final class CompleterTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Completer completer;

    public CompleterTask(int kind, Object target, Completer completer) {
        this.kind = kind;
        this.target = target;
        this.completer = completer;
    }

    @Override
    public void run() {
        ((CaptureSession) target).updateSessionConfig();
        // The future completes only after the update, so callers waiting on it find the new
        // configuration in place.
        completer.set(null);
    }
}
