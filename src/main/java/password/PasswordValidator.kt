/*
 * Rejects a password by throwing TextException with an error string; returning normally means it
 * is accepted.
 */
package password

import resources.ErrorStrings
import util.TextException

interface PasswordValidator {
    /** Returns when password is acceptable; throws a [TextException] saying why it is not. */
    fun validate(password: String)
}

/** Accepts passwords of at least minLength characters. */
class LengthPasswordValidator(private val minLength: Int = 8) : PasswordValidator {
    override fun validate(password: String) {
        // Empty gets its own message; with minLength 8, a 7-character password is too short.
        if (password.isEmpty()) throw TextException(ErrorStrings.passwordEmpty)
        if (password.length < minLength) throw TextException(ErrorStrings.passwordTooShort)
    }
}
