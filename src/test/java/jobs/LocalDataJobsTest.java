/*
 * Checks the app's SQLite-backed readers, writers and callbacks against real Android databases
 * under Robolectric. Each test gets a writable database from RespectAppDatabase_Impl in open() and
 * a connection wrapper conn over that same db, so rows written with raw SQL through sql() are
 * exactly what the dispatch objects read back. SwitchFunction, DispatchLambda and LambdaDispatcher
 * each choose their behaviour from the integer they are built with, and the assertions pin what
 * each number returns. Temp tables of a different shape make the readers fail, and the event store
 * tests work on their own database from EventDatabase and close it themselves.
 */
package jobs;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.AndroidSQLiteConnection;

import app.clock.WallClock;
import app.core.CallbackAdapter;
import app.database.DatabaseOpenHelper;
import app.events.*;
import app.lambdas.DispatchLambda;
import app.service.ServiceAdapter;
import app.sqlite.Configuration;
import app.ui.dispatch.SwitchFunction;
import connections.ConnectionManager;
import database.DatabaseHandle;
import dispatch.LambdaDispatcher;
import indicator.IndicatorEntity;
import queries.QueryCallable;
import results.UnitResult;
import sql.SqlConnection;
import storage.*;
import world.respect.datalayer.db.RespectAppDatabase_Impl;

import java.io.File;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F1-F5: local data on Android's SQLite, in the app database and the event store made by the app's helpers. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataJobsTest {
    /**
     * Robolectric's application context; the database helper, the event store and both helper
     * factories take it, and f4 derives the expected no-backup path from it.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private SQLiteDatabase db;
    /**
     * Rebuilt together with db in open(), so conn always wraps the database the current test
     * writes to.
     */
    private SQLiteConnection conn;

    /**
     * Runs before each test and again inside f1 after close(), giving a fresh pair; the schema
     * already holds IndicatorEntity and the other tables, so tests insert without creating them.
     */
    @Before
    public void open() {
        db = new RespectAppDatabase_Impl(ctx, null).getWritableDatabase();
        conn = new AndroidSQLiteConnection(db);
    }

    /**
     * Closes only db; connections and handles built on it inside a test are not closed separately.
     */
    @After
    public void close() {
        db.close();
    }

    /**
     * Passes the values as bind arguments, so text and nulls go in without quoting.
     */
    private static void sql(SQLiteDatabase d, String sql, Object... args) {
        d.execSQL(sql, args);
    }

    @Test
    public void f1_indicatorsCountAndRows() throws Exception {
        // On the empty table, 7 yields the count 0 and 8 an empty list.
        assertEquals(asList(0, asList()), asList(new SwitchFunction(7).invoke(conn), new SwitchFunction(8).invoke(conn)));
        // Positional values follow the table's column order, the same order the IndicatorEntity
        // constructor takes below.
        sql(db, "INSERT INTO IndicatorEntity VALUES (?,?,?,?,?), (?,?,?,?,?)", "i1", "A", "D", "P", "Q",
                "i2", "B", "E", "N", "R");
        assertEquals(asList(2, asList(new IndicatorEntity("i1", "A", "D", "P", "Q"), new IndicatorEntity("i2", "B", "E", "N", "R"))),
                asList(new SwitchFunction(7).invoke(conn), new SwitchFunction(8).invoke(conn)));
        // With two rows, 17 steps and returns true, 18 returns [2], and the next 17 returns false,
        // so after 18 the statement has no row left to step to.
        try (SQLiteStatement st = conn.prepare("SELECT rowid FROM IndicatorEntity ORDER BY rowid")) {
            assertEquals(asList(true, asList(2), false), asList(new SwitchFunction(17).invoke(st),
                    new SwitchFunction(18).invoke(st), new SwitchFunction(17).invoke(st)));
        }
        // Reopening gives a new connection before the temp table is added; SQLite resolves an
        // unqualified name to the TEMP table first, so 8 then reads the four-column copy.
        close();
        open();
        sql(db, "CREATE TEMP TABLE IndicatorEntity (indicatorId TEXT, name TEXT, description TEXT, type TEXT)");
        // Against that shape 8 fails with IllegalArgumentException instead of returning rows.
        assertThrows(IllegalArgumentException.class, () -> new SwitchFunction(8).invoke(conn));
    }

    @Test
    public void f2_schoolDirectoryAndLangMapRows() {
        sql(db, "INSERT INTO SchoolDirectoryEntity VALUES (?,?,?)", 4, "https://school.test/dir/", "JX");
        String dir = "[SchoolDirectoryEntity(rdUid=4, rdUrl=https://school.test/dir/, rdInvitePrefix=JX)]";
        // 13 and 14 return lists that render to the same one-row text.
        assertEquals(asList(dir, dir), asList(new DispatchLambda(13).invoke(conn).toString(), new DispatchLambda(14).invoke(conn).toString()));
        // Nine values per row in column order; the first row's codes 1 and 2 appear in the
        // expected text as SCHOOL_DIRECTORY and DESCRIPTION.
        sql(db, "INSERT INTO LangMapEntity VALUES (?,?,?,?,?,?,?,?,?), (?,?,?,?,?,?,?,?,?)", 1, 1, 4, 0, 2, 5, "fr", null, "Ecole",
                2, 2, 9, 0, 1, 0, "en", "GB", "School");
        // 28 returns only the first row; the second differs in parent type code, first parent id,
        // property type, property key, language and region, and is left out.
        assertEquals("[LangMapEntity(lmeId=1, lmeTopParentType=SCHOOL_DIRECTORY, lmeTopParentUid1=4, lmeTopParentUid2=0,"
                + " lmePropType=DESCRIPTION, lmePropFk=5, lmeLang=fr, lmeRegion=null, lmeValue=Ecole)]",
                new DispatchLambda(28).invoke(conn).toString());
        // The temp copy accepts a NULL rdUrl, and 13 reading that row fails with
        // IllegalStateException.
        sql(db, "CREATE TEMP TABLE SchoolDirectoryEntity (rdUid INTEGER, rdUrl TEXT, rdInvitePrefix TEXT)");
        sql(db, "INSERT INTO SchoolDirectoryEntity VALUES (5, NULL, 'JY')");
        assertThrows(IllegalStateException.class, () -> new DispatchLambda(13).invoke(conn));
    }

    @Test
    public void f3_eventStoreDeletesOldAndGroupsRows() {
        // The clock is fixed at 10000 ms and the config holds 3000, so rows with timestamp_ms
        // below 7000 count as old.
        EventDatabase store = new EventDatabase(ctx, null, new WallClock() {
            public long getTime() { return 10000; }
        }, new EventStoreConfig(3000));
        SQLiteDatabase edb = store.getDatabase();
        sql(edb, "INSERT INTO events (_id, transport_name, timestamp_ms, uptime_ms, payload) VALUES"
                + " (1, 't', 6999, 0, x'01'), (2, 't', 7000, 0, x'01'), (3, 't', 9000, 0, x'01')");
        // Worked through: 10000 - 3000 = 7000, so only 6999 goes and the first call returns 1;
        // 7000 stays, so the cutoff itself is kept, and the second call finds nothing and returns
        // 0.
        assertEquals(asList(1, 0), asList(new ServiceAdapter(store).deleteOldEvents(), new ServiceAdapter(store).deleteOldEvents()));
        assertEquals("7000,9000", DatabaseUtils.stringForQuery(edb, "SELECT group_concat(timestamp_ms) FROM events", null));
        // Event 2's rows include an exact duplicate of (a, x); with event 3 they give three
        // distinct pairs.
        sql(edb, "INSERT INTO event_metadata (event_id, name, value) VALUES (2, 'a', 'x'), (3, 'a', 'z'), (2, 'b', 'y'), (2, 'a', 'x')");
        HashMap<Object, Object> groups = new HashMap<>();
        // The map-backed adapter walks the cursor and fills groups as it goes; apply itself
        // returns null.
        try (Cursor c = edb.rawQuery("SELECT event_id, name, value FROM event_metadata", null)) {
            assertNull(new ServiceAdapter(groups).apply(c));
        }
        // Keys come back as Long event ids and each value is a set, so the duplicate row collapses
        // into one EventParam.
        assertEquals(Map.of(2L, Set.of(new EventParam("a", "x"), new EventParam("b", "y")), 3L, Set.of(new EventParam("a", "z"))), groups);
        edb.close();
    }

    @Test
    public void f4_noBackupHelperFactory() {
        // Built with 0, CallbackAdapter acts as a factory of open helpers for a Configuration.
        CallbackAdapter factory = new CallbackAdapter(0, ctx);
        // A null schema fails with NullPointerException, and an empty file name with a schema
        // fails with IllegalArgumentException.
        assertThrows(NullPointerException.class, () -> factory.create(new Configuration("", null)));
        assertThrows(IllegalArgumentException.class, () -> factory.create(new Configuration("", new EventSchema())));
        DatabaseOpenHelper helper = (DatabaseOpenHelper) factory.create(new Configuration("f4.db", new EventSchema()));
        // The file lives in the no-backup files directory, and opening it yields an empty events
        // table from EventSchema.
        assertEquals(new File(ctx.getNoBackupFilesDir(), "f4.db").getPath(), helper.getWritableDatabase().getPath());
        assertEquals(0, DatabaseUtils.queryNumEntries(helper.getWritableDatabase(), "events"));
        helper.close();
    }

    @Test
    public void f5_connectionCallbacks() {
        SqlConnection sqlConn = new AndroidSQLiteConnection(db);
        // 23 runs the wrapped QueryCallable; here that is count 7 on the indicator table, which
        // this test never fills, hence 0.
        LambdaDispatcher query = new LambdaDispatcher(23, (QueryCallable) () -> new SwitchFunction(7).invoke(sqlConn));
        assertEquals(0, query.invoke(sqlConn));
        // A null connection makes 23 throw NullPointerException.
        assertThrows(NullPointerException.class, () -> query.invoke(null));
        ConnectionManager manager = new ConnectionManager();
        DatabaseHandle handle = new DatabaseHandle(db);
        // 24 stores the handle in manager.database and returns UnitResult.VALUE.
        assertEquals(asList(UnitResult.VALUE, handle), asList(new LambdaDispatcher(24, manager).invoke(handle), manager.database));
        LambdaDispatcher opener = new LambdaDispatcher(25, new ContextHolder(ctx));
        // 25 builds an open helper from a StoreConfig with the held context; a null config throws
        // NullPointerException.
        DatabaseOpenHelper helper = (DatabaseOpenHelper) opener.invoke(new StoreConfig("f5.db", new EventSchema(), false));
        assertEquals(0, DatabaseUtils.queryNumEntries(helper.getWritableDatabase(), "events"));
        assertThrows(NullPointerException.class, () -> opener.invoke(null));
        helper.close();
    }
}
