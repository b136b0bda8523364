/*
 * Opens the app's SQLite database through DatabaseOpenHelper, which calls back into this class to
 * build the schema on creation and to rebuild it on a version change. The tables are created with
 * IF NOT EXISTS, and TABLES drives the drop on upgrade, so the two lists must name the same
 * tables.
 */
package world.respect.datalayer.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseOpenHelper;
import app.sqlite.OpenHelperCallback;

/**
 * The app's local database, opened through the app's own open helper, which creates its schema:
 * the tables IndicatorEntity, SchoolDirectoryEntity and LangMapEntity.
 */
public final class RespectAppDatabase_Impl implements OpenHelperCallback {
    /** The schema version; DAO providers read it so that this class is loaded before them. */
    public static final int initMarker;

    static {
        // Assigned in a static block rather than as a literal, so the field is not a compile-time
        // constant. Reading it from another class therefore forces this class to initialize.
        initMarker = 1;
    }

    /**
     * Dropping in any order works because none of these tables declares a foreign key.
     */
    private static final String[] TABLES = {"IndicatorEntity", "SchoolDirectoryEntity", "LangMapEntity"};

    public final DatabaseOpenHelper openHelper;

    /** The database of that name in the app's database directory; a null name keeps it in memory. */
    public RespectAppDatabase_Impl(Context context, String name) {
        // Passing this as the callback is how onCreate and onUpgrade below get called.
        this.openHelper = new DatabaseOpenHelper(context, name, this, false, false);
    }

    /** The open database, created with its schema on first use. */
    public SQLiteDatabase getWritableDatabase() {
        return openHelper.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS IndicatorEntity (indicatorId TEXT NOT NULL, name TEXT NOT NULL, "
                + "description TEXT NOT NULL, type TEXT NOT NULL, sql TEXT NOT NULL, PRIMARY KEY(indicatorId))");
        // A single INTEGER primary key like rdUid becomes SQLite's rowid alias, and lmeId below
        // does the same.
        db.execSQL("CREATE TABLE IF NOT EXISTS SchoolDirectoryEntity (rdUid INTEGER NOT NULL, rdUrl TEXT NOT NULL, "
                + "rdInvitePrefix TEXT NOT NULL, PRIMARY KEY(rdUid))");
        // lmeRegion is the only column here that may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS LangMapEntity (lmeId INTEGER NOT NULL, lmeTopParentType INTEGER NOT NULL, "
                + "lmeTopParentUid1 INTEGER NOT NULL, lmeTopParentUid2 INTEGER NOT NULL, lmePropType INTEGER NOT NULL, "
                + "lmePropFk INTEGER NOT NULL, lmeLang TEXT NOT NULL, lmeRegion TEXT, lmeValue TEXT NOT NULL, "
                + "PRIMARY KEY(lmeId))");
    }

    /** An older schema is dropped and created anew. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : TABLES) {
            // An upgrade loses all stored rows. IF EXISTS keeps the drop from failing on a table
            // that the older schema never had.
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        // Rebuilds every table in the now empty schema.
        onCreate(db);
    }
}
