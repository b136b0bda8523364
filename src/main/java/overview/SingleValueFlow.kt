/*
 * A cold flow: each collect emits value once to its collector, then returns.
 */
package overview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow of the one value, then done. kind is the number of the call site. */
class SingleValueFlow(kind: Int, val value: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(value)
    }
}
