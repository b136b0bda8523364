package model

import kotlinx.serialization.Serializable

/** An app a school has set up for its people, known by the URL of its manifest. */
@Serializable
data class SchoolApp(
    val appManifestUrl: String,
)
