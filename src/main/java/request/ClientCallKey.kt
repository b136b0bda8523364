package request

import io.ktor.util.AttributeKey

/** Key of the client-call tag of a request builder. */
val ClientCallKey: AttributeKey<RequestAttribute> = AttributeKey("ClientCall")
