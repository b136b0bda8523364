/*
 * Equality covers orientation and value, and the companion Saver turns a position into plain
 * values for saved state.
 */
package scrolling

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.saveable.Saver
import app.lambdas.DispatchLambda

/**
 * A text field's scroll position (value) along an orientation. [Saver] saves it as
 * [value, vertical] and restores it with DispatchLambda(1).
 */
data class TextFieldScrollerPosition(val orientation: Orientation, val value: Float) {
    companion object {
        /**
         * state is cast, so saving any other value throws; the list holds only a Float and a
         * Boolean, both of which a Bundle can store.
         */
        @JvmField
        val Saver = Saver<Any?, Any>({ state -> (state as TextFieldScrollerPosition).let { listOf(it.value, it.orientation == Orientation.Vertical) } }, DispatchLambda(1))
    }
}
