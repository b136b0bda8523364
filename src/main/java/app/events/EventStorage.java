/*
 * Lets event-store code get the database without knowing how it is opened.
 */
package app.events;

import android.database.sqlite.SQLiteDatabase;

/**
 * Where events are kept: a database holding the events table and their metadata.
 */
public interface EventStorage {
    SQLiteDatabase getDatabase();
}
