/*
 * Serializable enrollment that behaves like a data class but is left open. copy, equals and
 * hashCode all work from one field list, so they stay consistent with each other.
 */
package model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * A person's membership of a class in one role, from beginDate to endDate (null: open). Open for
 * the enrollment editor's record (users.ClassRecord); equal by these fields, like a data class.
 */
@Serializable
open class Enrollment(
    val uid: String,
    val classUid: String,
    val personUid: String,
    val role: EnrollmentRole,
    val beginDate: LocalDate? = null,
    val endDate: LocalDate? = null,
) {
    /**
     * Always builds a plain Enrollment, even when called on a subclass instance.
     */
    fun copy(
        uid: String = this.uid, classUid: String = this.classUid, personUid: String = this.personUid,
        role: EnrollmentRole = this.role, beginDate: LocalDate? = this.beginDate, endDate: LocalDate? = this.endDate,
    ) = Enrollment(uid, classUid, personUid, role, beginDate, endDate)

    private fun fields() = listOf(uid, classUid, personUid, role, beginDate, endDate)

    /**
     * Also requires the same runtime class, so an Enrollment never equals a subclass instance, and
     * equals stays symmetric.
     */
    override fun equals(other: Any?) = other is Enrollment && other.javaClass == javaClass && other.fields() == fields()

    override fun hashCode() = fields().hashCode()
}
