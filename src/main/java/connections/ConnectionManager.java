/*
 * Holds one mutable database reference, which is null until something assigns it.
 */
package connections;

import database.DatabaseHandle;

/** Keeps the database handed over when the database is opened (LambdaDispatcher case 24). */
public final class ConnectionManager {
    public DatabaseHandle database;
}
