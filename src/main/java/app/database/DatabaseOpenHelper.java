/*
 * Opens a version-1 SQLite database and hands schema creation and upgrades to the callback, so one
 * helper serves any schema.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.sqlite.OpenHelper;
import app.sqlite.OpenHelperCallback;

import java.io.File;

/**
 * Opens the named database, in the no-backup directory when asked, and lets the callback build
 * its schema.
 */
public final class DatabaseOpenHelper extends SQLiteOpenHelper implements OpenHelper {
    public final OpenHelperCallback callback;

    public DatabaseOpenHelper(Context context, String name, OpenHelperCallback callback,
            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        // With useNoBackupDirectory the name becomes an absolute path under getNoBackupFilesDir;
        // otherwise SQLiteOpenHelper resolves the plain name in the app's database directory. null
        // selects the default cursor factory.
        super(context, useNoBackupDirectory ? new File(context.getNoBackupFilesDir(), name).getPath() : name,
                null, 1);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
