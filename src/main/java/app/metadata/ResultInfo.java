/*
 * Wraps one capture result; getTimestamp reads through to it on every call, so nothing is cached.
 */
package app.metadata;

import app.camera.impl.CaptureResult;

/**
 * What is kept of a capture result until its image arrives.
 */
public final class ResultInfo {
    public final CaptureResult result;

    public ResultInfo(CaptureResult result) {
        this.result = result;
    }

    public long getTimestamp() {
        return result.getTimestamp();
    }
}
