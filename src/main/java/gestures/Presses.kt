/*
 * Two coroutine blocks that keep one press in pressState in step with the Press, Release and
 * Cancel interactions sent to interactions. PressStart opens a press and PressEnd closes it, so
 * each Press emitted through a shared pressState is later matched by one Release or Cancel.
 */
package gestures

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction.Cancel
import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.foundation.interaction.PressInteraction.Release
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * Starts a press (kind 7) at position: a press still held in pressState is cancelled first; the
 * new one is sent to interactions and kept in pressState.
 */
class PressStart(
    private val pressState: MutableState<*>,
    private val position: Offset,
    private val interactions: MutableInteractionSource,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 7) { "No press start of kind $kind" }
        val state = pressState as MutableState<Any?>
        (state.value as? Press)?.let { interactions.emit(Cancel(it)) }
        val press = Press(position)
        interactions.emit(press)
        state.value = press
    }
}

/** Ends the press held in pressState: released or cancelled, as sent to interactions; pressState is cleared. */
class PressEnd(
    private val pressState: MutableState<*>,
    private val released: Boolean,
    private val interactions: MutableInteractionSource,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val state = pressState as MutableState<Any?>
        // With no press held, for example on a second end call, nothing is emitted and pressState
        // is left as it is.
        val press = state.value as? Press ?: return
        interactions.emit(if (released) Release(press) else Cancel(press))
        state.value = null
    }
}
