/*
 * Defines the read interfaces used by the search and link screens: a search that emits again after
 * every change, and suspending manifest and link lookups that report errors as DataResult values
 * rather than throwing.
 */
package data

import kotlinx.coroutines.flow.Flow
import lookups.SearchQuery
import model.Person
import targets.LinkTarget
import util.ParsedLink

interface SearchSource {
    /** The persons matching the query, again after each change. */
    fun observe(options: FetchOptions, query: SearchQuery): Flow<DataResult<List<Person>>>
}

interface ManifestSource {
    /** The manifest document at the link. */
    suspend fun fetch(link: ParsedLink, options: FetchOptions): DataResult<String>
}

interface LinkSource {
    /** What a join link leads to. */
    suspend fun resolve(link: ParsedLink): DataResult<LinkTarget>
}

/** The sources the search and link screens read. */
interface DataSources {
    fun search(): SearchSource
    fun manifests(): ManifestSource
    fun links(): LinkSource
}
