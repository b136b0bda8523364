/*
 * Reads the RecordTask's current filter, loads that report from the task's source and stores it in
 * the task's state.
 */
package records

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import loading.LoadResult

/** Reads the report for a filter (null: the default filter). */
fun interface ReportSource {
    suspend fun load(filter: filters.ReportFilter?): LoadResult
}

/** Loads a screen's data: kind 4 reads a [RecordTask]'s report for its filter into its state. */
class RecordLoader(private val task: Any, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 4) { "No load of kind $kind" }
        val recordTask = task as RecordTask
        // A missing source fails before any load.
        val source = recordTask.source ?: throw IllegalStateException("RecordTask has no report source")
        val report = source.load((recordTask.state.value as RecordState).filter)
        // Only the report changes; a filter edited meanwhile is kept.
        while (true) {
            val current = recordTask.state.value as RecordState
            // keep 5 is bits 1 and 4: filter and title come from current, and only the report is
            // new; a failed compareAndSet rereads the state and retries.
            if (recordTask.state.compareAndSet(current, RecordState.copyWith(current, null, report, null, 5))) break
        }
    }
}
