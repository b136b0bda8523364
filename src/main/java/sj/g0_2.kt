package sj

import kotlinx.serialization.json.JsonPrimitive

/** JSON text helpers. */
object g0_2 {
    /** Appends value as a quoted JSON string, with quotes, backslashes and control characters escaped. */
    fun a(builder: StringBuilder, value: String) {
        builder.append(JsonPrimitive(value).toString())
    }
}
