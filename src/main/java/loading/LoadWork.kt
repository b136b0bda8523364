/*
 * Picks a load by kind: kind 18 casts task to LoadTask and waits for its load; any other kind
 * throws IllegalArgumentException.
 */
package loading

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import load.LoadTask

/** Loads a screen's data: kind 18 loads a [LoadTask]. */
class LoadWork(private val task: Any, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            18 -> (task as LoadTask).load()
            else -> throw IllegalArgumentException("No load of kind $kind")
        }
    }
}
