/*
 * A flow collector that forwards every emitted value to onChange unchanged and drops onChange's
 * result.
 */
package lambdas

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import viewport.ViewportState

/**
 * Hands each new value read from the viewport state to onChange (a one-argument function). kind is
 * the number of the call site.
 */
class ViewportAction(
    val onChange: Function<*>,
    state: ViewportState,
    completion: Continuation<*>?,
    kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // onChange must take one argument; a function of any other arity fails this cast at the
        // first emit.
        @Suppress("UNCHECKED_CAST")
        (onChange as (Any?) -> Any?).invoke(value)
    }
}
