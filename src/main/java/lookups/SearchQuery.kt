package lookups

/** The text a search looks for. */
data class SearchQuery(val text: String)
