/*
 * Wraps one Android SQLiteDatabase, fixed when the handle is built.
 */
package database;

import android.database.sqlite.SQLiteDatabase;

/** An open SQLite database. */
public final class DatabaseHandle {
    public final SQLiteDatabase db;

    public DatabaseHandle(SQLiteDatabase db) {
        this.db = db;
    }
}
