// Stand-in for Compose UI text's AnnotatedString and AnnotatedString.Range (plain version: the text only, no styles)
package androidx.compose.ui.text

/** A text as shown by a text field. */
class AnnotatedString(val text: String) {
    /** An item attached to a text from offset [start] up to offset [end]. */
    data class Range<out T>(val item: T, val start: Int, val end: Int)
}
