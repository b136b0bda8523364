package targets

/** Where a join link leads: the school's URL and, for an invitation, its code. */
data class LinkTarget(val schoolUrl: String, val inviteCode: String? = null)
