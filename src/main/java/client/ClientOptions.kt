package client

/** The settings of a [ClientEngine]; the app sets none, so Ktor's CIO defaults apply. */
class ClientOptions
