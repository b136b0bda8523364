package ri

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/** Coroutine builders under the names the task code calls. */
object d0_2 {
    /** [coroutines.launch]: launches block in scope (bit 1 of defaults: default context, bit 2: default start). */
    @JvmStatic
    fun z(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = coroutines.launch(scope, context, start, block, defaults)

    /** Cancels scope's job and its children, with cause when given. */
    @JvmStatic
    fun j(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

    /** [coroutines.withScope]: runs block in a new scope until it and all it started are done. */
    suspend fun <R> l(block: suspend CoroutineScope.() -> R): R = coroutines.withScope(block)
}
