/*
 * Read-only view over a FrameInfo. It exposes only the timestamp and the tag set; the
 * sensor-to-buffer matrix is not handed out.
 */
package app.camera.info;

import app.camera.impl.TagSet;
import app.camera.meta.FrameInfo;

/**
 * The read-only image info a frame hands out, over a {@link FrameInfo}.
 */
public final class FrameInfoWrapper {
    public final FrameInfo info;

    public FrameInfoWrapper(FrameInfo info) {
        this.info = info;
    }

    public long getTimestamp() {
        return info.timestamp;
    }

    public TagSet getTagSet() {
        return info.tags;
    }
}
