// Stand-in for androidx.sqlite's SQLiteConnection and SQLiteStatement
package androidx.sqlite

/** An open connection to a database. */
interface SQLiteConnection : AutoCloseable {
    /** Compiles [sql] into a statement; the statement must be closed after use. */
    fun prepare(sql: String): SQLiteStatement
}

/** A compiled statement whose result rows are read one [step] at a time; columns count from 0. */
interface SQLiteStatement : AutoCloseable {
    /** Moves to the next result row; false when there is none left. */
    fun step(): Boolean

    fun getLong(index: Int): Long

    fun getText(index: Int): String

    /** True when the column holds SQL NULL in the current row. */
    fun isNull(index: Int): Boolean

    /** Binds value to the statement's parameter at index (counting from 1) before it runs. */
    fun bindLong(index: Int, value: Long)

    fun getColumnCount(): Int

    fun getColumnName(index: Int): String
}
