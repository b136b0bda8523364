package a8;

import android.database.sqlite.SQLiteOpenHelper;

import java.io.Closeable;

/** A database's open helper, closed together with the database. */
public class f_2 implements Closeable {
    public final SQLiteOpenHelper helper;

    public f_2(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public void close() {
        helper.close();
    }
}
