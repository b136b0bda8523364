/*
 * Serves search, manifests and join links from memory. Search turns every change of the persons
 * store into a fresh filtered list. Manifests and links are looked up by the link's text in
 * concurrent maps filled through addManifest and addLink. A missing entry gives a Failure holding
 * NoSuchElementException instead of throwing.
 */
package data

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import lookups.SearchQuery
import model.Person
import targets.LinkTarget
import util.ParsedLink

/**
 * The app's data sources, in memory: search runs over the persons store; manifests and join links
 * are the ones registered with [addManifest] and [addLink].
 */
class AppDataSources(private val persons: MemoryStore<Person>) : DataSources {
    private val manifests = ConcurrentHashMap<String, String>()
    private val links = ConcurrentHashMap<String, LinkTarget>()

    /**
     * Calling this again for the same URL replaces the earlier document.
     */
    fun addManifest(url: String, document: String) {
        manifests[url] = document
    }

    fun addLink(url: String, target: LinkTarget) {
        links[url] = target
    }

    private val search = object : SearchSource {
        override fun observe(options: FetchOptions, query: SearchQuery): Flow<DataResult<List<Person>>> =
            persons.items.map { all ->
                Success(all.values.filter { "${it.firstName} ${it.lastName}".contains(query.text.trim(), ignoreCase = true) })
            }
    }

    private val manifestSource = object : ManifestSource {
        override suspend fun fetch(link: ParsedLink, options: FetchOptions): DataResult<String> =
            manifests[link.value]?.let { Success(it) } ?: Failure(NoSuchElementException("No manifest at ${link.value}"))
    }

    private val linkSource = object : LinkSource {
        override suspend fun resolve(link: ParsedLink): DataResult<LinkTarget> =
            links[link.value]?.let { Success(it) } ?: Failure(NoSuchElementException("Unknown link ${link.value}"))
    }

    /**
     * Each getter returns the same source object on every call.
     */
    override fun search(): SearchSource = search
    override fun manifests(): ManifestSource = manifestSource
    override fun links(): LinkSource = linkSource
}
