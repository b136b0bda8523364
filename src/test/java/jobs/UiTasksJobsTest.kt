/*
 * Feeds scripted pointer sequences into SuspendTask and checks what each task kind leaves behind.
 * input builds a finished PointerInput of positions along x, run takes one task to its end on a
 * given owner, and presses sends kind 0 through a StateUpdateLambda and returns the interactions
 * it emitted.
 */
package jobs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction.Cancel
import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.foundation.interaction.PressInteraction.Release
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.lambdas.StateUpdateLambda
import app.lambdas.SuspendTask
import gestures.ElementGestures
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pointer.PointerAction
import pointer.PointerAction.DOWN
import pointer.PointerAction.MOVE
import pointer.PointerAction.UP
import pointer.PointerChange
import pointer.PointerInput

/** E10: StateUpdateLambda as the press handler of app.lambdas.SuspendTask, and the task's branches. */
class UiTasksJobsTest {
    private fun input(vararg steps: Pair<PointerAction, Float>) =
        PointerInput().apply { steps.forEach { send(PointerChange(it.first, Offset(it.second, 0f))) }; finish() }

    private fun run(kind: Int, owner: ElementGestures, vararg steps: Pair<PointerAction, Float>) =
        runBlocking { SuspendTask(input(*steps), owner, kind).invoke(this) }

    private fun presses(vararg steps: Pair<PointerAction, Float>): List<Any> = runBlocking {
        val state = object : MutableState<Any?> { override var value: Any? = null }
        val interactions = MutableInteractionSource()
        // coroutineScope returns only after every coroutine started in it has finished, so all
        // emissions are in the replay cache when it is read.
        coroutineScope { SuspendTask(input(*steps), ElementGestures(StateUpdateLambda(this, state, interactions)), 0).invoke(this) }
        assertNull(state.value)
        interactions.interactions.replayCache
    }

    @Test
    fun e10_stateUpdateAndSuspendTask() {
        val released = presses(DOWN to 1f, MOVE to 2f, UP to 2f)
        assertEquals(Offset(1f, 0f), (released[0] as Press).pressPosition)
        // Press is a plain class, so the expected list reuses the emitted Press itself. The press
        // sits at the DOWN point, x 1, not at the later move.
        assertEquals(listOf(released[0], Release(released[0] as Press)), released)
        // Input that finishes with no UP is expected to end the press with Cancel rather than
        // Release.
        val cancelled = presses(DOWN to 3f)
        assertEquals(listOf(cancelled[0], Cancel(cancelled[0] as Press)), cancelled)
        // One owner serves the three runs below, so its counters add up over them.
        val owner = ElementGestures { _, _ -> }
        // Only the first DOWN-UP pair, which moves 1 pixel, is expected to count as a tap. The
        // second moves 20 pixels and does not.
        run(1, owner, DOWN to 0f, UP to 1f, DOWN to 0f, MOVE to 20f, UP to 20f)
        assertEquals(1, owner.taps)
        run(2, owner, DOWN to 0f, MOVE to 20f, MOVE to 25f, UP to 25f)
        // The expected drag position is x 17, not the last pointer x of 25.
        assertEquals(Offset(17f, 0f), owner.dragPosition)
        run(3, owner, DOWN to 0f, MOVE to 30f)
        assertEquals(listOf(false, 1, 1), listOf(owner.dragging, owner.dragsEnded, owner.dragsCancelled))
    }
}
