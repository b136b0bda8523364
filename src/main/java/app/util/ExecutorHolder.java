/*
 * Holds one process-wide cached thread pool, made when the class loads and handed out as a plain
 * Executor.
 */
package app.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    /**
     * Daemon threads do not keep the process alive, and every thread gets the same name.
     */
    private static final ExecutorService DEFAULT = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "default-executor");
        thread.setDaemon(true);
        return thread;
    });

    private ExecutorHolder() {
    }

    /**
     * The shared background executor.
     */
    public static Executor defaultExecutor() {
        return DEFAULT;
    }
}
