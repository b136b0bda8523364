package queries

/** The text a service request filters its entries by. */
data class QueryFilter(val text: String)
