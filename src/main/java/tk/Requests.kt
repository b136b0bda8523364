package tk

/** A request about to be sent to the address a. */
class h_2(@JvmField val a: String)

/** Marks requests as a kind; X is the one instance. */
class f_2 private constructor() {
    companion object {
        @JvmField
        val X = f_2()
    }
}
