package app.prefetch;

import app.foundation.PrefetchCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues items to premeasure before they come into view. High-priority requests run first;
 * {@link #runPending} premeasures the queued requests and tells each one's callback.
 */
public final class Prefetcher {
    /** One queued item; cancel it to drop it from the queue. */
    public static final class Request {
        public final int index;
        public final long constraints;
        public final boolean highPriority;
        public final PrefetchCallback callback;
        public boolean canceled;
        public boolean done;

        Request(int index, long constraints, boolean highPriority, PrefetchCallback callback) {
            this.index = index;
            this.constraints = constraints;
            this.highPriority = highPriority;
            this.callback = callback;
        }

        public void cancel() {
            canceled = true;
        }
    }

    public final List<Request> queue = new ArrayList<>();

    public Request schedule(int index, long constraints, boolean highPriority, PrefetchCallback callback) {
        Request request = new Request(index, constraints, highPriority, callback);
        if (highPriority) {
            int at = 0;
            while (at < queue.size() && queue.get(at).highPriority) {
                at++;
            }
            queue.add(at, request);
        } else {
            queue.add(request);
        }
        return request;
    }

    /** Premeasures every queued request that was not canceled, in queue order. */
    public void runPending() {
        List<Request> pending = new ArrayList<>(queue);
        queue.clear();
        for (Request request : pending) {
            if (!request.canceled) {
                request.done = true;
                request.callback.invoke(request.index);
            }
        }
    }
}
