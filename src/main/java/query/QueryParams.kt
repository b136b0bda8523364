package query

/** Extra query parameters of a lookup, by name. */
data class QueryParams(
    val values: Map<String, String> = emptyMap(),
)
