/*
 * Lets a caller await an answer that another party completes through result.
 */
package pending

import kotlinx.coroutines.CompletableDeferred

/** A request waiting for its answer; completing result answers it. */
class PendingRequest(payload: Any?) {
    val result = CompletableDeferred<Any?>()
}
