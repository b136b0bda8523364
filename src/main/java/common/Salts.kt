/*
 * Makes salts from one shared SecureRandom; 16 bytes always encode to a 24-character padded Base64
 * string.
 */
package common

import java.security.SecureRandom
import java.util.Base64

private val random = SecureRandom()

/** A new random salt of 16 bytes, Base64 encoded. */
fun generateSalt(): String {
    val bytes = ByteArray(16)
    random.nextBytes(bytes)
    return Base64.getEncoder().encodeToString(bytes)
}
