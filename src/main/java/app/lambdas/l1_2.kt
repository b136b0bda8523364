package app.lambdas

import androidx.compose.foundation.gestures.Orientation

/**
 * A scroll position (value) along an orientation. [g] saves it as [value, vertical] and restores
 * it with DispatchLambda(1).
 */
data class l1_2(val orientation: Orientation, val value: Float) {
    companion object {
        @JvmField
        val g = m4.y_2({ state -> (state as l1_2).let { listOf(it.value, it.orientation == Orientation.Vertical) } }, DispatchLambda(1))
    }
}
