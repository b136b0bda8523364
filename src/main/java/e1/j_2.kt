package e1

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A press of an element at position. */
class Press(val position: Offset)

/** The end of press by the pointer going up. */
data class Release(val press: Press)

/** The end of press by its gesture being cancelled. */
data class Cancel(val press: Press)

/** The interactions of an element (presses and their ends), in order; the recent ones are kept for late collectors. */
class j_2 {
    private val flow = MutableSharedFlow<Any>(replay = 16)

    val interactions: SharedFlow<Any> = flow

    suspend fun emit(interaction: Any) = flow.emit(interaction)
}
