package z7

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/** A database connection whose statements are prepared with [v0]. */
class a_2(connection: SQLiteConnection) : SQLiteConnection by connection {
    fun v0(sql: String) = b_2(prepare(sql))
}

/** A prepared statement: [s0] steps to the next row, [b0] reads text, [e] binds a number. */
class b_2(statement: SQLiteStatement) : SQLiteStatement by statement {
    fun s0() = step()

    fun b0(index: Int) = getText(index)

    fun e(index: Int, value: Long) = bindLong(index, value)
}
