/*
 * Gathers a database's connections so that one call can close them all; both methods lock the
 * pool, so an add and a close never interleave.
 */
package database;

import java.util.ArrayList;
import java.util.List;

/** The open connections of a database; close() closes each once. */
public class ConnectionPool {
    private final List<AutoCloseable> connections = new ArrayList<>();

    public synchronized void add(AutoCloseable connection) {
        connections.add(connection);
    }

    /** Closes every connection; the first failure is rethrown after all were tried. */
    public synchronized void close() {
        RuntimeException failure = null;
        for (AutoCloseable connection : connections) {
            try {
                connection.close();
            } catch (Exception e) {
                if (failure == null) {
                    // A checked exception is wrapped so that it can be rethrown undeclared;
                    // failures after the first are dropped.
                    failure = e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
                }
            }
        }
        // Emptied even when a close failed, so a second close() closes nothing twice.
        connections.clear();
        if (failure != null) {
            throw failure;
        }
    }
}
