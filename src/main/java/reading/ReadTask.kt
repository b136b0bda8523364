/*
 * Runs the read chosen by kind as a suspend function: kind 3 loads the SchoolTask and returns
 * Unit, and any other kind throws IllegalArgumentException.
 */
package reading

import kotlin.coroutines.Continuation
import school.SchoolTask

/** Reads a screen's data: kind 3 reads a [SchoolTask]'s school details. */
class ReadTask(private val task: Any, completion: Continuation<*>?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        when (kind) {
            3 -> (task as SchoolTask).load()
            else -> throw IllegalArgumentException("No read of kind $kind")
        }
        return Unit
    }
}
