/*
 * Keeps an Android context and turns store configurations into database open helpers.
 */
package storage;

import android.content.Context;

import app.database.DatabaseOpenHelper;

/** Opens databases in the held context. */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    /** An open helper of the configured database; the database file opens on first use. */
    public DatabaseOpenHelper open(StoreConfig config) {
        // The name, callback and no-backup choice come from config, while the final false is
        // passed the same way for every config.
        return new DatabaseOpenHelper(context, config.name, config.callback, config.useNoBackupDirectory, false);
    }
}
