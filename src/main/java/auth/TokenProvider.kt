/*
 * A single-method interface, so a Kotlin lambda can serve as a token provider.
 */
package auth

/**
 * Gives the access token of the signed-in account, or null when no one is signed in. The school
 * data sources put it on each request through useTokenProvider.
 */
fun interface TokenProvider {
    fun provideToken(): String?
}
