package password

/** A person's stored password: the hash of the password with the person's guid and the salt. */
data class PersonPassword(
    val personGuid: String,
    val hash: String,
    val salt: String,
    val iterations: Int,
)
