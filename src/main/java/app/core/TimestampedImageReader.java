/*
 * Images come in through handleImageAvailable and wait in pendingImages keyed by timestamp, while
 * capture results wait in pendingResults under the same key. matchPending moves each image whose
 * result is present, together with that result, into matched and removes both from the pending
 * maps. Every step runs under lock.
 */
package app.core;

import app.camera.impl.ImageSource;
import app.metadata.ResultInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Pairs images with the capture results of the same timestamp; a closed reader takes neither.
 */
public final class TimestampedImageReader {
    public final Object lock = new Object();
    public int incomingImages;
    public boolean closed;
    public final Map<Long, ResultInfo> pendingResults = new HashMap<>();
    public final Map<Long, CapturedImage> pendingImages = new HashMap<>();
    public final List<Object[]> matched = new ArrayList<>();

    /**
     * Takes the latest image from the source and pairs it if its result is already there; a
     * closed reader closes the image at once.
     */
    public void handleImageAvailable(ImageSource source) {
        // The image is acquired outside the lock; a null means there is no image, and the counter
        // is then left alone.
        CapturedImage image = source.acquireLatestImage();
        if (image == null) {
            return;
        }
        synchronized (lock) {
            incomingImages--;
            if (closed) {
                image.close();
                return;
            }
            pendingImages.put(image.getTimestamp(), image);
            // lock is already held here, and Java monitors are reentrant, so the synchronized
            // block in matchPending does not block.
            matchPending();
        }
    }

    /**
     * Moves each image whose result has arrived, with that result, to the matched pairs.
     */
    public void matchPending() {
        synchronized (lock) {
            Iterator<Map.Entry<Long, CapturedImage>> it = pendingImages.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Long, CapturedImage> entry = it.next();
                ResultInfo info = pendingResults.remove(entry.getKey());
                if (info != null) {
                    // Each pair is {image, result}, in that order.
                    matched.add(new Object[]{entry.getValue(), info});
                    it.remove();
                }
            }
        }
    }

    public void close() {
        synchronized (lock) {
            closed = true;
            // Only images still waiting are closed; images already in matched are left as they
            // are.
            for (CapturedImage image : pendingImages.values()) {
                image.close();
            }
            pendingImages.clear();
            pendingResults.clear();
        }
    }
}
