/*
 * Keeps reports in memory, keyed by filter, with a null filter mapped to one default filter: save
 * stores snapshots, and load answers the report screen with the one for a filter.
 */
package reportdb

import data.Writer
import dataload.DataReadyState
import dataload.NoDataLoadedState
import filters.ReportFilter
import java.util.concurrent.ConcurrentHashMap
import loading.LoadResult
import records.ReportSource
import reportmodel.ReportSnapshot

/**
 * The access object of the app's reports: each saved report under its filter, kept while the app
 * runs (the app database has no report tables); the report screen reads the one for its filter.
 */
class ReportDao : ReportSource, Writer<ReportSnapshot> {
    private val reports = ConcurrentHashMap<ReportFilter, ReportSnapshot>()

    override suspend fun save(list: List<ReportSnapshot>) {
        // A later snapshot with an equal filter replaces the earlier one, even within one list.
        list.forEach { reports[it.filter ?: DEFAULT_FILTER] = it }
    }

    /** The report saved for the filter (null: the default filter), or NoDataLoadedState when there is none. */
    override suspend fun load(filter: ReportFilter?): LoadResult =
        reports[filter ?: DEFAULT_FILTER]?.let { DataReadyState(it) } ?: NoDataLoadedState

    private companion object {
        val DEFAULT_FILTER = ReportFilter(15, null)
    }
}
