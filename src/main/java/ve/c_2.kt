package ve

/** A named value, such as a header: name a, value b. */
data class c_2(@JvmField val a: String, @JvmField val b: Any?)
