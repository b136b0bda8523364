// Stand-in for Compose UI text's TextRange (plain version: a start and an end offset)
package androidx.compose.ui.text

/** A range of a text; [start] may be past [end] for a selection made backwards. */
data class TextRange(val start: Int, val end: Int) {
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end

    companion object {
        /** Saves a range as the list [start, end]. */
        val Saver: Saver<TextRange, Any> = object : Saver<TextRange, Any> {
            override fun save(value: TextRange): Any = listOf(value.start, value.end)

            override fun restore(value: Any): TextRange {
                val list = value as List<*>
                return TextRange(list[0] as Int, list[1] as Int)
            }
        }
    }
}

/** A collapsed range (a cursor) at [index]. */
fun TextRange(index: Int): TextRange = TextRange(index, index)
