package values

/** A named value, such as a header. */
data class NamedValue(@JvmField val name: String, @JvmField val value: Any?)
