/*
 * SearchState starts with no results and searched false; SearchResultsCollector writes it through
 * mutableState, while readers take state, the same flow typed read-only.
 */
package search

import data.DataResult
import data.DataSources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import viewmodel.BaseViewModel

/** The latest search results, and whether they come from a real search (not a blank query). */
data class SearchState(
    val results: DataResult<List<*>>? = null,
    val searched: Boolean = false,
)

open class SearchViewModel(val dataSources: DataSources) : BaseViewModel() {
    val mutableState = MutableStateFlow(SearchState())
    val state: StateFlow<SearchState> = mutableState
}
