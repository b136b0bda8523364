/*
 * Pairs an optional offset with a packed range; the offset is read only through offset().
 */
package text

/**
 * A text position within a packed [range] (start in the high 32 bits, end in the low 32); offset()
 * is the position's offset, null when it is not known.
 */
class TextPosition(private val offset: Int?, @JvmField val range: Long) {
    fun offset(): Int? = offset
}
