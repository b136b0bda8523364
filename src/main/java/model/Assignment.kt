package model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/** Work set for a group; updatedAt is the time of the last save. */
@Serializable
data class Assignment(
    val uid: String,
    val title: String,
    val groupUid: String? = null,
    val updatedAt: Instant = Instant.DISTANT_PAST,
)
