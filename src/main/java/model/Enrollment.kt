package model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/** A person's membership of a class in one role, from beginDate to endDate (null: open). */
@Serializable
data class Enrollment(
    val uid: String,
    val classUid: String,
    val personUid: String,
    val role: EnrollmentRole,
    val beginDate: LocalDate? = null,
    val endDate: LocalDate? = null,
)
