// Stand-in for androidx.room's statement column lookup
package androidx.room.util

import androidx.sqlite.SQLiteStatement

/** The index of the result column [name] (also found when quoted in backticks); throws when there is none. */
fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int {
    val count = statement.getColumnCount()
    for (index in 0 until count) {
        val column = statement.getColumnName(index)
        if (column == name || column == "`$name`") return index
    }
    val available = (0 until count).joinToString(prefix = "[", postfix = "]") { statement.getColumnName(it) }
    throw IllegalArgumentException("Column '$name' does not exist. Available columns: $available")
}
