/*
 * Gives Java callers a launch function with a bit mask saying which arguments to ignore, a runner
 * for scoped blocks, and a builder for cancellation exceptions. The JvmName puts all three in one
 * class called CoroutineLauncher.
 */
@file:JvmName("CoroutineLauncher")

package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch as launchIn

/**
 * Launches block in scope. Bit 1 of defaults means "no context given" (the scope's own context is
 * used), bit 2 "no start given" (CoroutineStart.DEFAULT).
 */
fun launch(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend CoroutineScope.() -> Unit,
    defaults: Int
): Job {
    // A null context counts the same as an absent one: with defaults 0 and a null context the
    // coroutine still uses only the scope's context, and defaults 3 ignores both the context and
    // the start passed in.
    val usedContext = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
    val usedStart = if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
    // launch adds the given context on top of the scope's own, so only the elements passed here
    // override it.
    return scope.launchIn(usedContext, usedStart, block)
}

/** Runs block in a new child scope and returns its result once all its children are done. */
suspend fun <R> withScope(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

/** A cancellation exception with the message and the cause. */
fun cancellationException(message: String, cause: Throwable?): java.util.concurrent.CancellationException =
    kotlinx.coroutines.CancellationException(message, cause)
