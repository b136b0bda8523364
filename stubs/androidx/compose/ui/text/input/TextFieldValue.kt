// Stand-in for Compose UI text input's TextFieldValue
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/**
 * The state of a text field: its text and its selection (kept within the text); the range being
 * composed by the input method is not kept.
 */
class TextFieldValue(val annotatedString: AnnotatedString, selection: TextRange, composition: TextRange?) {
    /**
     * No equals is defined, so unlike Compose, values with equal text and selection are not equal.
     */
    val selection: TextRange = TextRange(selection.start.coerceIn(0, text.length), selection.end.coerceIn(0, text.length))

    val text: String get() = annotatedString.text
}
