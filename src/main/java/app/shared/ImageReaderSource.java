/*
 * Holds frames pushed in by enqueue until a consumer takes them with getNextImage or
 * getCurrentImage, with all state guarded by this object's monitor. waiting keeps frames not yet
 * handed out, oldest first, and never holds more than capacity. acquired tracks handed-out frames
 * until they report closed, and at most capacity of them may be open at once. close() ends intake
 * and drops the listener, but frames already acquired stay with their holders.
 */
package app.shared;

import android.view.Surface;

import app.camera.impl.ImageAvailableListener;
import app.camera.impl.ImageQueue;
import app.core.ImageFrame;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * An image queue without a camera: frames come in through {@link #enqueue}, and the listener is
 * told on its executor. Acquiring from a closed queue, or with capacity images still open, throws
 * IllegalStateException.
 */
public class ImageReaderSource implements ImageQueue {
    private final int format;
    private final int capacity;
    private final Surface surface;
    private final ArrayDeque<ImageFrame> waiting = new ArrayDeque<>();
    private final List<ImageFrame> acquired = new ArrayList<>();
    private ImageAvailableListener listener;
    private Executor executor;
    private boolean closed;

    public ImageReaderSource(int format, int capacity, Surface surface) {
        this.format = format;
        this.capacity = capacity;
        this.surface = surface;
    }

    /** Adds a frame; a closed queue closes it at once, a full one drops its oldest frame. */
    public void enqueue(ImageFrame frame) {
        ImageAvailableListener target;
        Executor targetExecutor;
        synchronized (this) {
            if (closed) {
                frame.close();
                return;
            }
            waiting.add(frame);
            // Trims from the head: with capacity 2 and a, b queued, enqueuing c closes a. With
            // capacity 0 every new frame is closed at once, yet the listener is still told.
            while (waiting.size() > capacity) {
                waiting.poll().close();
            }
            // Listener and executor are read under the lock, but execute() is called outside it,
            // so the monitor is never held while the executor runs; a listener replaced after this
            // point still gets this one call.
            target = listener;
            targetExecutor = executor;
        }
        if (target != null) {
            targetExecutor.execute(() -> target.onImageAvailable(this));
        }
    }

    @Override
    public synchronized int getCount() {
        // Counts only frames still waiting, not those already handed out.
        return waiting.size();
    }

    @Override
    public synchronized void close() {
        closed = true;
        for (ImageFrame frame : waiting) {
            frame.close();
        }
        waiting.clear();
        // Acquired frames are not closed here; with the listener dropped, later enqueue calls
        // close their frames and notify no one.
        release();
    }

    @Override
    public synchronized int getOutputCount() {
        // Drops frames their holders have closed before counting, so checkCanAcquire sees a free
        // slot as soon as a handed-out frame closes.
        for (Iterator<ImageFrame> it = acquired.iterator(); it.hasNext();) {
            if (it.next().closed) {
                it.remove();
            }
        }
        return acquired.size();
    }

    @Override
    public synchronized void release() {
        listener = null;
        executor = null;
    }

    @Override
    public int getCapacity() {
        return capacity;
    }

    @Override
    public int getFormat() {
        return format;
    }

    @Override
    public synchronized void addListener(ImageAvailableListener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public synchronized ImageFrame getNextImage() {
        checkCanAcquire();
        return take(waiting.poll());
    }

    @Override
    public synchronized ImageFrame getCurrentImage() {
        checkCanAcquire();
        // With waiting holding a, b, c, frames a and b are closed and c is returned; an empty
        // queue returns null and take records nothing.
        while (waiting.size() > 1) {
            waiting.poll().close();
        }
        return take(waiting.poll());
    }

    /**
     * Runs before any poll, so a throw leaves waiting unchanged; with capacity 2 and two acquired
     * frames still open it throws even when frames wait.
     */
    private void checkCanAcquire() {
        if (closed) {
            throw new IllegalStateException("Image queue is closed");
        }
        if (getOutputCount() >= capacity) {
            throw new IllegalStateException("maxImages (" + capacity + ") has already been acquired");
        }
    }

    private ImageFrame take(ImageFrame frame) {
        if (frame != null) {
            acquired.add(frame);
        }
        return frame;
    }
}
