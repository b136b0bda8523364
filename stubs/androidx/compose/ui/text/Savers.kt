// Stand-in for the text savers of Compose UI text (AnnotatedStringSaver, TextRange.Saver)
package androidx.compose.ui.text

import androidx.compose.runtime.saveable.Saver

/** Saves an annotated string as its text. */
val AnnotatedStringSaver: Saver<AnnotatedString, Any> = Saver(save = { it.text }, restore = { AnnotatedString(it as String) })

/** Saves a range as the list [start, end]. */
val TextRange.Companion.Saver: Saver<TextRange, Any>
    get() = TextRangeSaver

private val TextRangeSaver = Saver<TextRange, Any>(
    save = { listOf(it.start, it.end) },
    restore = {
        val list = it as List<*>
        TextRange(list[0] as Int, list[1] as Int)
    }
)
