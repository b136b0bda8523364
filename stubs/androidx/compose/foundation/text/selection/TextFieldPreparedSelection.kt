// Stand-in for Compose foundation's TextFieldPreparedSelection: word and line offsets from java.text.BreakIterator and the text's own line breaks (no layout)
package androidx.compose.foundation.text.selection

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import java.text.BreakIterator

/** A text field's value prepared for a cursor command: where words and lines around the cursor begin and end. */
class TextFieldPreparedSelection(val currentValue: TextFieldValue) {
    val annotatedString: AnnotatedString get() = currentValue.annotatedString
    val selection: TextRange get() = currentValue.selection

    private val text: String get() = annotatedString.text

    /**
     * Words come from java.text.BreakIterator over the plain text, while Compose's version reads
     * word bounds from the text layout.
     */
    private fun wordIterator(): BreakIterator = BreakIterator.getWordInstance().also { it.setText(text) }

    private fun isWordChar(index: Int): Boolean = Character.isLetterOrDigit(text.codePointAt(index))

    /** The start of the word before the cursor (skipping spaces and punctuation), or null at the start of the text. */
    fun getPreviousWordOffset(): Int? {
        val end = selection.end
        if (end <= 0) return null
        val iterator = wordIterator()
        var offset = iterator.preceding(end)
        while (offset > 0 && !isWordChar(offset)) {
            offset = iterator.previous()
        }
        return if (offset == BreakIterator.DONE) 0 else offset
    }

    /** The end of the word after the cursor (skipping spaces and punctuation), or null at the end of the text. */
    fun getNextWordOffset(): Int? {
        val end = selection.end
        if (end >= text.length) return null
        val iterator = wordIterator()
        var offset = iterator.following(end)
        while (offset != BreakIterator.DONE && offset < text.length && !isWordChar(text.offsetByCodePoints(offset, -1))) {
            offset = iterator.next()
        }
        return if (offset == BreakIterator.DONE) text.length else offset
    }

    /** The start of the line the cursor is on: just after the last line break before it. */
    fun getLineStartByOffset(): Int? {
        // Only a line feed or carriage return ends a line here, so a line wrapped on screen is not
        // seen. Compose takes line starts from the layout.
        val end = selection.end
        var index = end
        while (index > 0 && text[index - 1] != '\n' && text[index - 1] != '\r') {
            index--
        }
        return index
    }
}
