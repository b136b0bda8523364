package app.lambdas

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import gestures.PressEnd
import gestures.PressScope
import gestures.PressStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateUpdateLambda(
    val scope: CoroutineScope,
    val sourceState: MutableState<*>,
    val handler: MutableInteractionSource
) : suspend (PressScope, Offset) -> Unit
{

    override suspend fun invoke(p1: PressScope, p2: Offset)
    {
        // This launch is not awaited, so it may still be running when p1.tryAwaitRelease() returns
        // and the second launch starts.
        scope.launch(
            block = PressStart(
                sourceState,
                p2,
                handler,
                null,
                7
            )
        )

        // Waits for the result before launching the follow-up update.
        val result = p1.tryAwaitRelease()

        scope.launch(
            block = PressEnd(
                sourceState,
                result,
                handler,
                null
            )
        )
    }

}
