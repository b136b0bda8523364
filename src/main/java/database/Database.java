/*
 * Pairs a database's coroutine scope with its connection manager and keeps an open flag that
 * starts true and is cleared only by markClosed(); because the flag is volatile, isOpen() on any
 * thread sees the change.
 */
package database;

import kotlinx.coroutines.CoroutineScope;

/**
 * A database whose work runs in coroutineScope and which reaches its data through
 * connectionManager; open until markClosed().
 */
public class Database {
    public final CoroutineScope coroutineScope;
    public final DatabaseConnectionManager connectionManager;
    private volatile boolean open = true;

    public Database(CoroutineScope scope, DatabaseConnectionManager connections) {
        this.coroutineScope = scope;
        this.connectionManager = connections;
    }

    public void markClosed() {
        open = false;
    }

    public boolean isOpen() {
        return open;
    }
}
