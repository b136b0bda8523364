package model

import kotlinx.serialization.Serializable

/** A class or other group of people. */
@Serializable
data class Group(
    val guid: String,
    val title: String,
)
