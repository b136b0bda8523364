package app.lambdas

import androidx.compose.runtime.saveable.Saver

/**
 * A scroll position (value) along an orientation. [g] saves it as [value, vertical] and restores
 * it with DispatchLambda(1).
 */
data class l1_2(val orientation: c1.e1_2, val value: Float) {
    companion object {
        @JvmField
        val g = Saver<Any?, Any>({ state -> (state as l1_2).let { listOf(it.value, it.orientation == c1.e1_2.Vertical) } }, DispatchLambda(1))
    }
}
