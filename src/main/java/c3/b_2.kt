package c3

import kotlin.math.sqrt

/** A point or a movement on screen, in pixels. */
data class b_2(val x: Float, val y: Float) {
    operator fun plus(other: b_2) = b_2(x + other.x, y + other.y)

    operator fun minus(other: b_2) = b_2(x - other.x, y - other.y)

    fun distance(): Float = sqrt(x * x + y * y)

    companion object {
        @JvmField
        val Zero = b_2(0f, 0f)
    }
}
