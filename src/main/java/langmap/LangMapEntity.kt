package langmap

/** What a language-map entry belongs to: its top parent's kind, by number. */
enum class LangMapTopParentType(val id: Int) { SCHOOL_DIRECTORY(1), SCHOOL(2) }

/** Which property of its parent a language-map entry gives the text of, by number. */
enum class LangMapPropType(val id: Int) { NAME(1), DESCRIPTION(2) }

/**
 * One text in one language (lmeLang, with lmeRegion when given) of a property (lmePropType, lmePropFk)
 * of something whose top parent is given by lmeTopParentType and its two uid parts.
 */
data class LangMapEntity(
    val lmeId: Long,
    val lmeTopParentType: LangMapTopParentType,
    val lmeTopParentUid1: Long,
    val lmeTopParentUid2: Long,
    val lmePropType: LangMapPropType,
    val lmePropFk: Long,
    val lmeLang: String,
    val lmeRegion: String?,
    val lmeValue: String,
)
