/*
 * Receives the database when its schema must be made or moved between version numbers.
 */
package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates and upgrades the schema of a database that an open helper opens.
 */
public interface OpenHelperCallback {
    void onCreate(SQLiteDatabase db);

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
