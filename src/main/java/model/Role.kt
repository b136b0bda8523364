/*
 * Serialized by constant name; OverviewCollector treats the last three as staff.
 */
package model

import kotlinx.serialization.Serializable

/** The role a person has at the school. */
@Serializable
enum class Role {
    STUDENT, PARENT, TEACHER, SITE_ADMINISTRATOR, SYSTEM_ADMINISTRATOR
}
