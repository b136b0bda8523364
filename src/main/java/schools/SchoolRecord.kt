/*
 * Serializable records of a school being registered. SchoolRecordSerializer delegates every call
 * to the plugin-generated serializer kept by KeepGeneratedSerializer, so JSON follows the declared
 * fields: url and lang may be absent and then become null, while entry and text must be present.
 * Each copy$default turns a null argument into the current value.
 */
package schools

import io.ktor.http.Url
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** A school's name in one language (lang null: the default text). */
@Serializable
data class RecordEntry(@JvmField val text: String, @JvmField val lang: String? = null) {
    /**
     * Since null means keep, lang cannot be cleared here: copying ("Ecole", "fr") with text
     * "School" and lang null gives ("School", "fr").
     */
    companion object {
        /** A copy in which each non-null argument replaces its field and null ones keep it. */
        @JvmStatic
        fun `copy$default`(entry: RecordEntry, text: String?, lang: String?, defaults: Int) =
            RecordEntry(text ?: entry.text, lang ?: entry.lang)
    }
}

/** A school being registered: the URL of its server (null until known) and its name. */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = SchoolRecordSerializer::class)
data class SchoolRecord(@JvmField val url: String? = null, @JvmField val entry: RecordEntry) {
    /**
     * Likewise url cannot return to null: copying url "a" with entry e, passing url null and entry
     * f, gives url "a" with entry f.
     */
    companion object {
        /** A copy in which each non-null argument replaces its field and null ones keep it. */
        @JvmStatic
        fun `copy$default`(record: SchoolRecord, url: String?, entry: RecordEntry?, defaults: Int) =
            SchoolRecord(url ?: record.url, entry ?: record.entry)
    }
}

/** The JSON form of a [SchoolRecord]: its fields as an object. */
@OptIn(ExperimentalSerializationApi::class)
object SchoolRecordSerializer : KSerializer<SchoolRecord> by SchoolRecord.generatedSerializer()

/** A school directory the app reads schools from: its URL and the prefix of its invite codes. */
data class SchoolDirectoryEntity(val rdUid: Long, val rdUrl: Url, val rdInvitePrefix: String)
