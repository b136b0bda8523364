package data

/** How a read may be served; forceRefresh skips cached copies where a source keeps any. */
data class FetchOptions(val forceRefresh: Boolean = false)
