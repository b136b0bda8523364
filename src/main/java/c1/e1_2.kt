package c1

/** The direction a layout or gesture runs in. */
enum class e1_2 { Vertical, Horizontal }
