// Stand-in for Compose UI text input's TextFieldValue
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/**
 * The state of a text field: its text, its selection (kept within the text) and the range being
 * composed by the input method, if any.
 */
class TextFieldValue(val annotatedString: AnnotatedString, selection: TextRange, composition: TextRange?) {
    val selection: TextRange = selection.coerceIn(annotatedString.length)
    val composition: TextRange? = composition?.coerceIn(annotatedString.length)

    val text: String get() = annotatedString.text

    override fun equals(other: Any?): Boolean = other is TextFieldValue &&
        other.annotatedString == annotatedString && other.selection == selection && other.composition == composition

    override fun hashCode(): Int = (annotatedString.hashCode() * 31 + selection.hashCode()) * 31 + composition.hashCode()

    override fun toString(): String = "TextFieldValue(text='$text', selection=$selection, composition=$composition)"
}

private fun TextRange.coerceIn(length: Int): TextRange = TextRange(start.coerceIn(0, length), end.coerceIn(0, length))
