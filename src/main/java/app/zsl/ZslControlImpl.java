/*
 * Creates an image ring buffer of the given capacity and exposes it, untyped, as an Object.
 */
package app.zsl;

import app.capture.ImageBuffer;

/**
 * Zero-shutter-lag control: keeps recent images in a ring buffer.
 */
public final class ZslControlImpl {
    public final Object imageBuffer;

    public ZslControlImpl(int capacity) {
        this.imageBuffer = new ImageBuffer(capacity);
    }
}
