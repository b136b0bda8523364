/*
 * Bundles the connection pool and the open-helper handle through which a database reaches its
 * data; both are fixed at construction.
 */
package database;

/**
 * How a database reaches its data: connectionPool is its connection pool, openHelper its open
 * helper (null when none).
 */
public class DatabaseConnectionManager {
    public final Object connectionPool;
    public final Object openHelper;

    public DatabaseConnectionManager(ConnectionPool pool, OpenHelperHandle openHelper) {
        this.connectionPool = pool;
        this.openHelper = openHelper;
    }
}
