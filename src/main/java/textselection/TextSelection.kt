/*
 * A selection whose start can move to its end through clear. The end is fixed, and start is
 * volatile so other threads see the change; TextSelection(2, 5) after clear has start 5.
 */
package textselection

/** The selected range of a text; start == end when nothing is selected. */
class TextSelection(start: Int, end: Int) {
    @Volatile
    var start: Int = start
        private set

    val end: Int = end

    /** Collapses the selection to its end. */
    fun clear() {
        start = end
    }
}
