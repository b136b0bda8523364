// Stand-in for the sign-in service: accepts exactly the credentials it was given and refuses everything else
package auth

class GivenCredentialsAuthenticator(accepted: Collection<SignInCredentials>) : Authenticator {
    private val accepted = accepted.toSet()

    override suspend fun signIn(credentials: SignInCredentials) {
        if (credentials !in accepted) throw SecurityException("Sign-in refused for ${credentials.username}")
    }
}
