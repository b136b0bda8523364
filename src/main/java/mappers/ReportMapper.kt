package mappers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** Converts report model objects to and from their JSON text; unknown keys are skipped on reading. */
open class ReportMapper {
    val json = Json { ignoreUnknownKeys = true }

    fun <T> toJson(serializer: KSerializer<T>, value: T): String = json.encodeToString(serializer, value)

    fun <T> fromJson(serializer: KSerializer<T>, text: String): T = json.decodeFromString(serializer, text)
}
