/*
 * An immutable bundle of the three values that ContextHolder.open passes to the database open
 * helper.
 */
package storage;

import app.sqlite.OpenHelperCallback;

/**
 * How to open a database: its file name, the callback that builds its schema, and whether it lives
 * in the no-backup directory.
 */
public final class StoreConfig {
    public final String name;
    public final OpenHelperCallback callback;
    public final boolean useNoBackupDirectory;

    /**
     * Fields are stored as given, with no null checks.
     */
    public StoreConfig(String name, OpenHelperCallback callback, boolean useNoBackupDirectory) {
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
