package m4

/** How a value is saved (U) and restored (V) across recreation; [d] keeps the value as it is. */
class y_2(@JvmField val U: (Any?) -> Any?, @JvmField val V: (Any?) -> Any?) {
    companion object {
        @JvmField
        val d = y_2({ it }, { it })
    }
}
