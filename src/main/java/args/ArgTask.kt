/*
 * Packs a save call and its arguments into a no-argument suspend function, dispatching on kind
 * when invoked.
 */
package args

import kotlin.coroutines.Continuation
import profile.ProfileTask
import session.SessionViewModel
import users.UserRecord

/**
 * A save with its arguments: kind 1 saves a person (second) through a [SessionViewModel] with the
 * people as they were (first); kind 0 saves a [ProfileTask]'s text (first).
 */
class ArgTask(
    private val task: Any,
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    /**
     * The shorter constructor makes kind 0, the one-argument profile save.
     */
    constructor(task: Any, first: Any?, completion: Continuation<*>?) : this(task, first, null, completion, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> (task as ProfileTask).save(first as String)
            // The casts are unchecked: first must be a list of UserRecord or null, and second a
            // UserRecord.
            1 -> (task as SessionViewModel).save(first as List<UserRecord>?, second as UserRecord)
            else -> throw IllegalArgumentException("No save of kind $kind")
        }
        // Any result of the save is dropped, and the function yields Unit.
        return Unit
    }
}
