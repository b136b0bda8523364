/*
 * Runs one of three gesture handlers on `store`, chosen by `caseIndex`. Case 0 runs a press
 * detector inside a new coroutine scope, and case 1 hands a tap gesture to `GestureRunner`. Every
 * other value builds a drag gesture from start, drag, stop and cancel handlers bound to `owner`.
 * No branch uses the `p1` scope argument.
 */
package app.lambdas

import androidx.compose.ui.geometry.Offset
import gestures.DragEndAdapter
import gestures.DragGesture
import gestures.DragHandler
import gestures.DragStartAdapter
import gestures.DragStartHandler
import gestures.DragStopHandler
import gestures.ElementGestures
import gestures.GestureRunner
import gestures.PressDetector
import gestures.ShouldAwaitSlop
import gestures.TapGesture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref

/**
 * Holds the pointer input target, the gesture owner and the branch selector, all as read-only
 * properties.
 */
class SuspendTask(
    val store: pointer.PointerInput,
    val owner: ElementGestures,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(p1: CoroutineScope)
    {
        when(caseIndex)
        {
            0 ->
            {
                // `coroutineScope` suspends until `PressDetector` and any children it launches
                // have finished.
                coroutineScope(
                    PressDetector(store, owner, null, 3)
                )
            }

            1 ->
            {
                GestureRunner.forEachGesture(store, TapGesture(owner, null, 5))
            }

            else ->
            {
                // Stop and cancel both use `DragStopHandler` on `owner` and are told apart only by
                // the second argument, 0 or 1.
                val startHandler = DragStartHandler(owner, 2)
                val endHandler = DragStopHandler(owner, 0)
                val cancelHandler = DragStopHandler(owner, 1)
                val dragHandler = DragHandler(27, owner)
                val startWrapper = DragStartAdapter(0, startHandler)
                val endWrapper = DragEndAdapter(1, endHandler)
                val pointerState = ShouldAwaitSlop(1)
                // `pointerRef` is created empty here and passed into `DragGesture`, so any value
                // it later holds is set there.
                val pointerRef = Ref.ObjectRef<Offset>()
                GestureRunner.forEachGesture(
                    store,
                    DragGesture(
                        pointerState,
                        pointerRef,
                        null,
                        startWrapper,
                        dragHandler,
                        cancelHandler,
                        endWrapper,
                        null
                    )
                )
            }
        }
    }
}
