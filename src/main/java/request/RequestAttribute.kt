package request

/**
 * Tags a request builder with the client call it was made for; RequestBuilder keeps it under
 * ClientCallKey.
 */
data class RequestAttribute(
    val callName: String,
)
