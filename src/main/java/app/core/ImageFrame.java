/*
 * Adds width, height and a frame-info wrapper to a captured image; the timestamp is always read
 * from that info, so the two cannot disagree.
 */
package app.core;

import app.camera.impl.TagSet;
import app.camera.info.FrameInfoWrapper;
import app.camera.meta.FrameInfo;

/**
 * A captured image with its size and info.
 */
public class ImageFrame extends CapturedImage {
    private final int width;
    private final int height;
    private final FrameInfoWrapper info;

    /** A frame whose info has only the timestamp and no tags. */
    public ImageFrame(long timestamp, int width, int height) {
        this(new FrameInfoWrapper(new FrameInfo(null, TagSet.EMPTY, timestamp)), width, height);
    }

    public ImageFrame(FrameInfoWrapper info, int width, int height) {
        // super must run first, so the timestamp is taken from info before any field of this class
        // is set.
        super(info.getTimestamp());
        this.info = info;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public FrameInfoWrapper getInfo() {
        return info;
    }
}
