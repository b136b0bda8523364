package a2

/**
 * A text position within a packed range f (start in the high 32 bits, end in the low 32); b() is
 * the position's offset, null when it is not known.
 */
class d1_2(private val offset: Int?, @JvmField val f: Long) {
    fun b(): Int? = offset
}
