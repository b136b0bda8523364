package profiles

/** The person a detail screen shows, as last read: uid and name. */
data class ProfileSnapshot(@JvmField val uid: String, @JvmField val name: String)
