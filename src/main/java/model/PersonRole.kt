package model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/** One role of a person, from beginDate to endDate (null: open). */
@Serializable
data class PersonRole(
    val isPrimaryRole: Boolean,
    val role: Role,
    val beginDate: LocalDate?,
    val endDate: LocalDate?,
)
