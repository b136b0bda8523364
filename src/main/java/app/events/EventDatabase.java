/*
 * Gives the event store its SQLite database through a DatabaseOpenHelper built with EventSchema,
 * kept outside the no-backup directory.
 */
package app.events;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.clock.WallClock;
import app.database.DatabaseOpenHelper;

/**
 * The event store's database, opened through the app's open helper with {@link EventSchema}.
 * clock dates the events and config says how long they are kept.
 */
public class EventDatabase implements EventStorage {
    public final WallClock clock;
    public final EventStoreConfig config;
    private final DatabaseOpenHelper helper;

    public EventDatabase(Context context, String name, WallClock clock, EventStoreConfig config) {
        this.helper = new DatabaseOpenHelper(context, name, new EventSchema(), false, false);
        this.clock = clock;
        this.config = config;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        // Opens the database on first use and creates the tables through EventSchema.onCreate when
        // the file is new.
        return helper.getWritableDatabase();
    }
}
