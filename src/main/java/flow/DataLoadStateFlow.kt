/*
 * Turns a source of load states into a flow that opens with a loading state and turns a failure of
 * the source into a final error state.
 */
package flow

import dataload.DataErrorState
import dataload.DataLoadState
import dataload.DataLoadingState
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The states of a load by [source]: [DataLoadingState] first, then each state the source emits;
 * an exception thrown by the source ends the flow with a [DataErrorState].
 */
class DataLoadStateFlow<T>(
    private val source: Flow<DataLoadState<T>>,
) : Flow<DataLoadState<T>> {
    /**
     * The flow is cold, so each collect reruns the builder: every collector first sees the loading
     * state and then collects the source anew.
     */
    private val states: Flow<DataLoadState<T>> = flow {
        emit(DataLoadingState)
        emitAll(source)
    }.catch { e ->
        if (e is CancellationException) throw e
        // Cancellation is rethrown first so a cancelled collector stops instead of being shown an
        // error.
        emit(DataErrorState(e))
    }

    override suspend fun collect(collector: FlowCollector<DataLoadState<T>>) {
        states.collect(collector)
    }
}
