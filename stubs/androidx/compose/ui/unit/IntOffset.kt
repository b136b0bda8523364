// Stand-in for Compose UI unit's IntOffset (plain version: a data class of x and y)
package androidx.compose.ui.unit

/** An offset in whole pixels. */
data class IntOffset(val x: Int, val y: Int)
