/*
 * Bounded, synchronized buffer of captured images that closes whatever it evicts.
 */
package app.capture;

import app.core.CapturedImage;

import java.util.ArrayDeque;

/**
 * Keeps the newest images up to its capacity, closing the oldest one that no longer fits.
 */
public final class ImageBuffer {
    public final int capacity;
    public final ArrayDeque<CapturedImage> images = new ArrayDeque<>();

    public ImageBuffer(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void enqueue(CapturedImage image) {
        // Evicts at most one image per call, so the size stays at capacity. Needs a capacity of at
        // least 1: with 0 the deque is empty here and removeFirst throws NoSuchElementException.
        if (images.size() >= capacity) {
            images.removeFirst().close();
        }
        images.addLast(image);
    }
}
