// Stand-in for Compose foundation's MutableInteractionSource and PressInteraction (plain version: the recent interactions are kept for late collectors)
package androidx.compose.foundation.interaction

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A press of an element, and its end. */
sealed interface PressInteraction {
    /** A press of an element at pressPosition. */
    class Press(val pressPosition: Offset) : PressInteraction

    /** The end of press by the pointer going up. */
    data class Release(val press: Press) : PressInteraction

    /** The end of press by its gesture being cancelled. */
    data class Cancel(val press: Press) : PressInteraction
}

/** The interactions of an element (presses and their ends), in order; the recent ones are kept for late collectors. */
class MutableInteractionSource {
    /**
     * Replays the last 16 interactions to each new collector, unlike Compose, whose source buffers
     * 16 but replays none.
     */
    private val flow = MutableSharedFlow<Any>(replay = 16)

    val interactions: SharedFlow<Any> = flow

    suspend fun emit(interaction: Any) = flow.emit(interaction)
}
