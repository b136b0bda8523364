package scrolling

import androidx.compose.runtime.saveable.Saver
import app.lambdas.DispatchLambda

/**
 * A text field's scroll position (value) along an orientation. [Saver] saves it as
 * [value, vertical] and restores it with DispatchLambda(1).
 */
data class TextFieldScrollerPosition(val orientation: c1.e1_2, val value: Float) {
    companion object {
        @JvmField
        val Saver = Saver<Any?, Any>({ state -> (state as TextFieldScrollerPosition).let { listOf(it.value, it.orientation == c1.e1_2.Vertical) } }, DispatchLambda(1))
    }
}
