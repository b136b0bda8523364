/*
 * Wraps screen loads as suspending functions of a coroutine scope, so they can be launched as
 * coroutine blocks. Each object picks its action from the kind number given at construction and
 * casts the task to the type that kind needs.
 */
package fetch

import detail.DetailTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import profiles.ProfileSnapshot
import reload.ReloadTask
import sync.SyncTask

/** Reads a screen's data again: kind 11 syncs a [SyncTask], kind 14 reloads a [ReloadTask]. */
class FetchTask(private val task: Any, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An unknown kind, or a task of the wrong type, fails only when the block runs, not when
        // it is constructed.
        when (kind) {
            11 -> (task as SyncTask).load()
            14 -> (task as ReloadTask).load()
            else -> throw IllegalArgumentException("No fetch of kind $kind")
        }
    }
}

/** Refreshes a screen for a person: kind 20 refreshes a [DetailTask] for snapshot. */
class RefreshTask(
    private val task: Any,
    private val snapshot: ProfileSnapshot?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            20 -> (task as DetailTask).refresh(snapshot)
            else -> throw IllegalArgumentException("No refresh of kind $kind")
        }
    }
}
