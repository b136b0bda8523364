/*
 * Refreshes an embedded view node's controller once for each channel signal.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine an [EmbeddedViewNode] runs while attached; kind 2 refreshes the controller's
 * content each time the node's channel brings a draw signal.
 */
class NodeCoroutineBlock(
    val node: EmbeddedViewNode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 2) { "No coroutine block of kind $kind" }
        // A node without a channel returns at once, so no refresh loop starts.
        val channel = node.scope ?: return
        // The loop has no exit of its own and ends only when receive throws, e.g. when the
        // coroutine is cancelled.
        while (true) {
            channel.receive()
            (node.pointerController as? ViewPointerController)?.updateContent()
        }
    }
}
