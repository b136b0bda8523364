package ck;

import gk.RealCall;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The client of {@link RealCall}s over HttpURLConnection: their timeouts, and the client's own
 * daemon threads that enqueued calls run on.
 */
public class HttpClient implements CallFactory {
    public final int connectTimeoutMillis = 10_000;
    public final int readTimeoutMillis = 10_000;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ck.HttpClient call");
        thread.setDaemon(true);
        return thread;
    });

    public ExecutorService executor() {
        return executor;
    }
}
