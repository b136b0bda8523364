/*
 * A base image whose timestamp is its key for matching; close here only sets closed, and
 * subclasses extend it.
 */
package app.core;

/**
 * One image taken from an image source; closing it gives its buffer back.
 */
public class CapturedImage {
    public final long timestamp;
    public boolean closed;

    public CapturedImage(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void close() {
        closed = true;
    }
}
