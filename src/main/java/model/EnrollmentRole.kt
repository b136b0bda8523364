/*
 * Each role is serialized as its lowercase wire name; value holds the same string as a property.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The role a person has in a class; [value] is its name on the wire. */
@Serializable
enum class EnrollmentRole(val value: String) {
    @SerialName("student")
    STUDENT("student"),

    @SerialName("teacher")
    TEACHER("teacher"),
}
