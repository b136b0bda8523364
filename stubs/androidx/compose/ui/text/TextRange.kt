// Stand-in for Compose UI text's TextRange (plain version: a start and an end offset)
package androidx.compose.ui.text

/** A range of a text; [start] may be past [end] for a selection made backwards. */
data class TextRange(val start: Int, val end: Int) {
    /**
     * Empty here, while Compose's companion holds TextRange.Zero.
     */
    companion object
}
