package ck;

import gk.RealCall;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Makes {@link RealCall}s over HttpURLConnection; enqueued calls run on the client's own daemon
 * threads.
 */
public class HttpClient implements CallFactory {
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ck.HttpClient call");
        thread.setDaemon(true);
        return thread;
    });

    public HttpClient() {
        this(10_000, 10_000);
    }

    public HttpClient(int connectTimeoutMillis, int readTimeoutMillis) {
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
    }

    public ExecutorService executor() {
        return executor;
    }

    @Override
    public Call newCall(Request request) {
        return new RealCall(this, request, false);
    }
}
