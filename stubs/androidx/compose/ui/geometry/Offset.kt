// Stand-in for Compose UI geometry's Offset (plain version: a data class of x and y)
package androidx.compose.ui.geometry

import kotlin.math.sqrt

/** A point or a movement on screen, in pixels. */
data class Offset(val x: Float, val y: Float) {
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)

    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)

    fun getDistance(): Float = sqrt(x * x + y * y)

    /**
     * Compose's companion also has Unspecified and Infinite; only Zero is here.
     */
    companion object {
        @JvmField
        val Zero = Offset(0f, 0f)
    }
}
