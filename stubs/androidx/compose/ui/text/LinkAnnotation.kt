// Stand-in for androidx.compose.ui.text's LinkAnnotation and TextLinkStyles (styles read through a())
package androidx.compose.ui.text

/** The styles of a link: a normally, b when focused, c when hovered, d when pressed (null: unchanged). */
class TextLinkStyles(val a: h4.f0_2? = null, val b: h4.f0_2? = null, val c: h4.f0_2? = null, val d: h4.f0_2? = null)

/** A link in a text, shown with its styles; a() gives them (null: the default look). */
open class LinkAnnotation(private val styles: TextLinkStyles? = null) {
    fun a(): TextLinkStyles? = styles
}
