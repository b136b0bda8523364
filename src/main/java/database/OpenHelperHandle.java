/*
 * Wraps an Android SQLiteOpenHelper as a Closeable; close() passes straight to the helper's own
 * close.
 */
package database;

import android.database.sqlite.SQLiteOpenHelper;

import java.io.Closeable;

/** A database's open helper, closed together with the database. */
public class OpenHelperHandle implements Closeable {
    public final SQLiteOpenHelper helper;

    public OpenHelperHandle(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public void close() {
        helper.close();
    }
}
