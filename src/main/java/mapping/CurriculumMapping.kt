package mapping

/** A mapping of the school's curriculum: its uid (0 until saved) and name. */
data class CurriculumMapping(@JvmField val uid: Long = 0, @JvmField val name: String = "")
