/*
 * A suspending sign-in contract that signals rejection by throwing.
 */
package auth

interface Authenticator {
    /** Signs in with the credentials; throws when they are not accepted. */
    suspend fun signIn(credentials: SignInCredentials)
}
