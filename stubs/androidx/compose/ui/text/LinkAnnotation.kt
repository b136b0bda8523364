// Stand-in for androidx.compose.ui.text's LinkAnnotation and TextLinkStyles
package androidx.compose.ui.text

/** The styles of a link: normally, when focused, when hovered and when pressed (null: unchanged). */
class TextLinkStyles(val style: SpanStyle? = null, val focusedStyle: SpanStyle? = null, val hoveredStyle: SpanStyle? = null, val pressedStyle: SpanStyle? = null)

/** A link in a text, shown with its styles (null: the default look). */
open class LinkAnnotation(val styles: TextLinkStyles? = null)
