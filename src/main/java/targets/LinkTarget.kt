package targets

/** Where a join link leads: the school's URL. */
data class LinkTarget(val schoolUrl: String)
