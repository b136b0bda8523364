/*
 * Serializable person; when roles or email is absent from the input, decoding gives an empty list
 * or null.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
data class Person(
    val guid: String,
    val firstName: String,
    val lastName: String,
    val gender: Gender,
    val roles: List<PersonRole> = emptyList(),
    val email: String? = null,
)
