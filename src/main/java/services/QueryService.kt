/*
 * One query contract and one in-memory implementation; the seven aliases name that same interface,
 * so a MemoryQueryService serves as any of them.
 */
package services

import requests.QueryRequest

/** Answers a query request with the entries that match its filter. */
interface QueryService {
    suspend fun execute(request: QueryRequest): List<String>
}

/** A query service over entries kept in memory: those containing the filter text, any case. */
class MemoryQueryService(entries: Collection<String>) : QueryService {
    /**
     * Copied once, so later changes to the collection passed in are not seen.
     */
    private val entries = entries.toList()

    /**
     * Case-insensitive substring match in entry order: filter text "ann" keeps "Joanna" and "ANNE"
     * but not "Bob".
     */
    override suspend fun execute(request: QueryRequest): List<String> =
        entries.filter { it.contains(request.filter.text, ignoreCase = true) }
}

// Each service is the query service under its own name.
typealias ListingService = QueryService
typealias CatalogService = QueryService
typealias LookupService = QueryService
typealias SearchService = QueryService
typealias DirectoryService = QueryService
typealias RegistryService = QueryService
typealias IndexService = QueryService
