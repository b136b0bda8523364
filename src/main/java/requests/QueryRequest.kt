/*
 * Wraps a query filter in one data class; the seven names below are type aliases, so a value of
 * any of them passes wherever another is expected.
 */
package requests

import queries.QueryFilter

/** A request to a query service for the entries that match filter. */
data class QueryRequest(val filter: QueryFilter)

// The request of each service is this one request under the service's name.
typealias ListingRequest = QueryRequest
typealias CatalogRequest = QueryRequest
typealias LookupRequest = QueryRequest
typealias SearchRequest = QueryRequest
typealias DirectoryRequest = QueryRequest
typealias RegistryRequest = QueryRequest
typealias IndexRequest = QueryRequest
