/*
 * A username and password pair, compared and copied as a Kotlin data class.
 */
package auth

data class SignInCredentials(val username: String, val password: String)
