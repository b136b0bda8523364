/*
 * Hashes a password with PBKDF2, salted by person guid and salt, and returns the Base64 key
 * together with the guid, salt and iteration count used.
 */
package password

import java.util.Base64
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

interface PasswordHasher {
    /** The stored form of password for the person with the guid, salted with salt. */
    fun hash(password: String, personGuid: String, salt: String): PersonPassword
}

/** PBKDF2 with HMAC-SHA256; the salt of the key derivation is the person's guid plus the salt. */
class Pbkdf2PasswordHasher(private val iterations: Int = 10_000) : PasswordHasher {
    override fun hash(password: String, personGuid: String, salt: String): PersonPassword {
        // The key is 256 bits; guid g1 with salt s salts with the UTF-8 bytes of g1:s.
        val spec = PBEKeySpec(password.toCharArray(), "$personGuid:$salt".toByteArray(), iterations, 256)
        try {
            val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
            return PersonPassword(personGuid, Base64.getEncoder().encodeToString(key), salt, iterations)
        } finally {
            spec.clearPassword()
        }
    }
}
