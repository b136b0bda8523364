/*
 * Record of one frame with final fields. The Matrix and TagSet are held by reference, so whoever
 * else holds the Matrix can still change it.
 */
package app.camera.meta;

import android.graphics.Matrix;

import app.camera.impl.TagSet;

/**
 * Facts about one frame: the transform from sensor to buffer coordinates (null when unknown), its
 * tags and its timestamp.
 */
public final class FrameInfo {
    public final Matrix sensorToBuffer;
    public final TagSet tags;
    public final long timestamp;

    public FrameInfo(Matrix sensorToBuffer, TagSet tags, long timestamp) {
        this.sensorToBuffer = sensorToBuffer;
        this.tags = tags;
        this.timestamp = timestamp;
    }
}
