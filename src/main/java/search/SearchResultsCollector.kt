/*
 * Collects a results flow into its SearchViewModel's mutableState, casting each emission to a
 * DataResult of a list.
 */
package search

import data.DataResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Puts each result into the search state; searched tells whether a real search ran. */
class SearchResultsCollector(val viewModel: SearchViewModel, val searched: Boolean) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val results = value as DataResult<List<*>>
        // update reapplies the copy if another writer changed the state meanwhile, so concurrent
        // changes to the state are not lost.
        viewModel.mutableState.update { it.copy(results = results, searched = searched) }
    }
}
