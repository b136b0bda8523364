/*
 * Two suspending lambda classes that pick their work by kind: ScopeArgs runs with a launching
 * scope, and LaunchArgs always returns Unit. task is cast to the type its kind names, so a wrong
 * pairing throws ClassCastException when invoked.
 */
package scope

import assign.AssignTask
import assign.AssignmentTask
import data.DataTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Work launched in a screen model's scope: kind 6 loads a [DataTask]'s school data. */
class ScopeArgs(private val task: Any, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other kind does nothing, as the when has no else branch.
        when (kind) {
            6 -> (task as DataTask).load()
        }
    }
}

/** A screen action: kind 5 runs an [AssignTask]'s assign, kind 6 an [AssignmentTask]'s action. */
class LaunchArgs(private val task: Any, completion: Continuation<*>?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        when (kind) {
            5 -> (task as AssignTask).load()
            6 -> (task as AssignmentTask).load()
        }
        return Unit
    }
}
