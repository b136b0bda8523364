/*
 * Watches each gesture of a pointer input for a press. A first change of DOWN starts
 * owner.onPress, the detector then skips MOVE changes, and the first other change ends the press:
 * released on UP, cancelled on anything else, including null.
 */
package gestures

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pointer.PointerAction
import pointer.PointerInput

/**
 * Press handling (kind 3): for each gesture of input, owner's onPress runs (in scope) from the
 * pointer going down; its press ends released when the pointer goes up, cancelled otherwise.
 */
class PressDetector(private val input: PointerInput, private val owner: ElementGestures, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 3) { "No press handling of kind $kind" }
        GestureRunner.forEachGesture(input) { pointer ->
            val down = pointer.awaitChange()
            // A gesture whose first change is null or not DOWN starts no press.
            if (down?.action == PointerAction.DOWN) {
                val press = PressScope()
                // Launched rather than called, so onPress can run while the loop below keeps
                // reading changes and then ends the press.
                scope.launch { owner.onPress(press, down.position) }
                var change = pointer.awaitChange()
                while (change?.action == PointerAction.MOVE) change = pointer.awaitChange()
                press.end(released = change?.action == PointerAction.UP)
            }
        }
    }
}
