// Stand-in for Compose UI text's TextLayoutResult (Compose is a renderer and is not rebuilt: this only carries the laid-out text)
package androidx.compose.ui.text

/** The result of laying out [text]. */
class TextLayoutResult(val text: AnnotatedString)
