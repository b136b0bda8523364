/*
 * Creates the two event tables when the database is new. On any version change it drops and
 * recreates them, which discards the stored events.
 */
package app.events;

import android.database.sqlite.SQLiteDatabase;

import app.sqlite.OpenHelperCallback;

/**
 * The event store's schema: the events table (with the wall-clock time timestamp_ms) and the
 * name/value metadata of each event.
 */
public final class EventSchema implements OpenHelperCallback {
    public static final String CREATE_EVENTS = "CREATE TABLE events (_id INTEGER PRIMARY KEY,"
            + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
            + " payload BLOB NOT NULL, codec TEXT)";
    /**
     * Each metadata row points at its event through event_id; ON DELETE CASCADE removes those rows
     * along with the event when SQLite foreign-key enforcement is on.
     */
    public static final String CREATE_EVENT_METADATA = "CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY,"
            + " event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL,"
            + " FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)";

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_EVENTS);
        db.execSQL(CREATE_EVENT_METADATA);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The metadata table is dropped first, since its rows refer to events.
        db.execSQL("DROP TABLE IF EXISTS event_metadata");
        db.execSQL("DROP TABLE IF EXISTS events");
        onCreate(db);
    }
}
