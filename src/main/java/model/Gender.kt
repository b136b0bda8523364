/*
 * Serialized by constant name, since no SerialName is given.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
enum class Gender {
    UNSPECIFIED, FEMALE, MALE, OTHER
}
