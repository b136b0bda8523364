// Stand-in for androidx.sqlite's Android driver connection: hands statements on to Android's own SQLite (android.database.sqlite)
package androidx.sqlite.driver

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.SQLiteStatement
import sql.SqlConnection

/** A connection over an open Android database; also the app's sql.SqlConnection, its name for a SQLiteConnection. */
class AndroidSQLiteConnection(val db: SQLiteDatabase) : SqlConnection {
    override fun prepare(sql: String): SQLiteStatement = AndroidSQLiteStatement(db, sql)

    override fun close() {
        db.close()
    }
}

/** A query run through a cursor, opened when its columns or rows are first read. */
private class AndroidSQLiteStatement(private val db: SQLiteDatabase, private val sql: String) : SQLiteStatement {
    private var openCursor: Cursor? = null
    private val arguments = sortedMapOf<Int, String>()

    private val cursor: Cursor
        get() = openCursor ?: db.rawQuery(sql, arguments.values.toTypedArray()).also { openCursor = it }

    override fun step(): Boolean = cursor.moveToNext()

    override fun getLong(index: Int): Long = cursor.getLong(index)

    override fun getText(index: Int): String = cursor.getString(index)

    override fun isNull(index: Int): Boolean = cursor.isNull(index)

    override fun bindLong(index: Int, value: Long) {
        // The library binds the number as an integer; here it reaches rawQuery as a string
        // argument, which SQLite receives as text.
        arguments[index] = value.toString()
    }

    override fun getColumnCount(): Int = cursor.columnCount

    override fun getColumnName(index: Int): String = cursor.getColumnName(index)

    override fun close() {
        openCursor?.close()
        openCursor = null
    }
}
