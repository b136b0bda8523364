// Stand-in for Compose's Saver and the text savers of Compose UI text (AnnotatedStringSaver, TextRange.Saver)
package androidx.compose.ui.text

/** Turns a value into a form that can be kept in saved state, and back. */
interface Saver<Original, Saveable : Any> {
    fun save(value: Original): Saveable?

    fun restore(value: Saveable): Original?
}

/** Saves an annotated string as its text. */
val AnnotatedStringSaver: Saver<AnnotatedString, Any> = object : Saver<AnnotatedString, Any> {
    override fun save(value: AnnotatedString): Any = value.text

    override fun restore(value: Any): AnnotatedString = AnnotatedString(value as String)
}
