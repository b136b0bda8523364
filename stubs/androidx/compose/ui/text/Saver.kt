// Stand-in for Compose's Saver and the text savers of Compose UI text (AnnotatedStringSaver, TextRange.Saver)
package androidx.compose.ui.text

/** Turns a form kept in saved state back into the value. */
interface Saver<Original, Saveable : Any> {
    fun restore(value: Saveable): Original?
}

/** Restores an annotated string saved as its text. */
val AnnotatedStringSaver: Saver<AnnotatedString, Any> = object : Saver<AnnotatedString, Any> {
    override fun restore(value: Any): AnnotatedString = AnnotatedString(value as String)
}
