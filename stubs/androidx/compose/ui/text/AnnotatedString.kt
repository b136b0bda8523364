// Stand-in for Compose UI text's AnnotatedString (plain version: the text only, no styles)
package androidx.compose.ui.text

/** A text as shown by a text field. */
class AnnotatedString(val text: String)
