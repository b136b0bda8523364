/*
 * Describes a person record and how it is serialized. UserRecord is a kotlinx-serializable data
 * class whose defaults let JSON with missing fields still decode, and birthDate is written as ISO
 * date text through DateTextSerializer. The companion's copy$default gives Java callers a way to
 * change some fields, where null means keep the current value.
 */
package users

import kotlinx.datetime.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The role a person has at the school. */
enum class UserRole { UNSPECIFIED, STUDENT, TEACHER, PARENT, ADMIN }

/** Writes a date as its ISO text. */
object DateTextSerializer : KSerializer<LocalDate> {
    /**
     * The descriptor is declared as a primitive string, so the date appears in JSON as one text
     * value rather than as an object of fields.
     */
    override val descriptor = PrimitiveSerialDescriptor("kotlinx.datetime.LocalDate", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDate) = encoder.encodeString(value.toString())

    /**
     * parse expects the ISO form that serialize writes through toString, so text in any other
     * format makes decoding throw.
     */
    override fun deserialize(decoder: Decoder): LocalDate = LocalDate.parse(decoder.decodeString())
}

/** A person as the person editor edits it; relatedUids are the uids of the people linked to them. */
@Serializable
data class UserRecord(
    @JvmField val uid: String,
    @JvmField val firstName: String = "",
    @JvmField val lastName: String = "",
    @JvmField val email: String? = null,
    @JvmField val phoneNumber: String? = null,
    @JvmField @Serializable(with = DateTextSerializer::class) val birthDate: LocalDate? = null,
    @JvmField val role: UserRole = UserRole.UNSPECIFIED,
    @JvmField val relatedUids: List<String> = emptyList(),
    @JvmField val gender: String? = null,
    @JvmField val username: String? = null,
    @JvmField val photoUri: String? = null,
) {
    /**
     * Because null means "keep", this copy cannot clear a nullable field such as email or
     * birthDate: passing null leaves the old value in place.
     */
    companion object {
        /**
         * A copy in which each non-null argument replaces its field; null arguments (the ones the
         * caller leaves out, marked in defaults) keep the field.
         */
        @JvmStatic
        fun `copy$default`(
            user: UserRecord, uid: String?, firstName: String?, lastName: String?, email: String?,
            phoneNumber: String?, birthDate: LocalDate?, role: UserRole?, relatedUids: List<String>?,
            gender: String?, username: String?, photoUri: String?, defaults: Int,
        ) = UserRecord(
            uid ?: user.uid, firstName ?: user.firstName, lastName ?: user.lastName, email ?: user.email,
            phoneNumber ?: user.phoneNumber, birthDate ?: user.birthDate, role ?: user.role,
            relatedUids ?: user.relatedUids, gender ?: user.gender, username ?: user.username, photoUri ?: user.photoUri,
        )
    }
}
