package h4

/** A style applied to a stretch of text; unset parts inherit from around it. */
data class f0_2(val color: Long? = null)

/** An item (a) attached to the text from offset b up to offset c. */
data class e_2<out T>(val a: T, val b: Int, val c: Int)

/** A text range packed in a long: start in the high 32 bits, end in the low 32. */
class m0_2(val packed: Long) {
    companion object {
        /** The empty range at offset 0. */
        @JvmField
        val c = m0_2(0L)
    }
}
