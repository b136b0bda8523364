/*
 * Serializes queries on one daemon thread: submit puts work on an unbounded queue, and run takes
 * each query in turn and hands it to the retry policy.
 */
package queries;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

import retry.RetryPolicy;

/**
 * Runs submitted queries one after another on its own daemon thread (after start()), each through
 * the retry policy; a query that still fails is logged and the next one runs.
 */
public final class QueryRunner extends Thread {
    private static final Logger LOGGER = Logger.getLogger(QueryRunner.class.getName());

    public final RetryPolicy retryPolicy;
    private final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

    public QueryRunner(RetryPolicy retryPolicy) {
        super("QueryRunner");
        this.retryPolicy = retryPolicy;
        // Daemon, so an idle runner does not keep the JVM alive.
        setDaemon(true);
    }

    public void submit(Runnable query) {
        queue.add(query);
    }

    @Override
    public void run() {
        while (true) {
            Runnable query;
            try {
                query = queue.take();
            } catch (InterruptedException e) {
                // An interrupt while waiting ends the thread, and queries still queued are not
                // run.
                return;
            }
            try {
                retryPolicy.run(query);
            } catch (RuntimeException e) {
                LOGGER.log(Level.WARNING, "Query failed after " + retryPolicy.maxAttempts + " attempts", e);
            }
        }
    }
}
