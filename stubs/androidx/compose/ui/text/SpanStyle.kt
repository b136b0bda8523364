// Stand-in for Compose UI text's SpanStyle (plain version: only the colour, packed in a Long)
package androidx.compose.ui.text

/** A style applied to a stretch of text; unset parts (null) inherit from around it. */
data class SpanStyle(val color: Long? = null)
