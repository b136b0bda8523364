/*
 * Lets code wait for the end of a menu showing. close can be called more than once, since
 * completing a CompletableDeferred a second time has no effect.
 */
package textselection

import kotlinx.coroutines.CompletableDeferred

/** One showing of the floating menu; closed completes when it ends. */
class ActionModeSession {
    val closed = CompletableDeferred<Unit>()

    fun close() {
        closed.complete(Unit)
    }
}
