package text

/** A piece of plain text. */
data class PlainText(@JvmField val text: String)
