/*
 * Immutable view of another capture result with its own tags and timestamp.
 */
package app.results;

import app.camera.impl.CaptureResult;

/**
 * A capture result seen through one session's tags, with its own timestamp (-1 for none).
 */
public final class TaggedCaptureResult implements CaptureResult {
    public final CaptureResult result;
    public final Object tags;
    public final long timestamp;

    public TaggedCaptureResult(CaptureResult result, Object tags, long timestamp) {
        this.result = result;
        this.tags = tags;
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        // Returns the timestamp given to this object, not the wrapped result's, so the two can
        // differ.
        return timestamp;
    }
}
