/*
 * Holds requests in the order they were scheduled; runPending runs each one once and then drops
 * it. The returned Request only identifies its entry, because nothing here removes or cancels a
 * request.
 */
package app.prefetch;

import app.foundation.PrefetchCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues items to premeasure before they come into view; {@link #runPending} premeasures the
 * queued requests in order and tells each one's callback. This plain version measures nothing, so
 * the constraints and priority given are not kept.
 */
public final class Prefetcher {
    /** One queued item. */
    public static final class Request {
        public final int index;
        public final PrefetchCallback callback;

        Request(int index, PrefetchCallback callback) {
            this.index = index;
            this.callback = callback;
        }
    }

    private final List<Request> queue = new ArrayList<>();

    public Request schedule(int index, long constraints, boolean highPriority, PrefetchCallback callback) {
        Request request = new Request(index, callback);
        queue.add(request);
        return request;
    }

    public void runPending() {
        // Copies and then clears the queue before any callback runs. A callback that schedules a
        // new request therefore adds it for the next runPending, and the loop never changes the
        // list it is iterating over.
        List<Request> pending = new ArrayList<>(queue);
        queue.clear();
        for (Request request : pending) {
            request.callback.invoke(request.index);
        }
    }
}
