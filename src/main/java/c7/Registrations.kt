package c7

/** Actions registered by key, in order. */
class f0_2 {
    val registrations = ArrayList<Pair<Int, (Any?) -> Any?>>()

    fun a(key: Int, action: (Any?) -> Any?) {
        registrations.add(key to action)
    }
}

/** A target of those actions; a is set once one has handled it. */
class o0_2 {
    @JvmField
    var a = false
}
