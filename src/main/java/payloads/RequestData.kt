package payloads

/**
 * A request as the app describes it: URL, method, headers and an optional body. A request
 * interceptor is handed it beside its builder.
 */
class RequestData(
    val url: String,
    val method: String = "GET",
    val headers: Map<String, List<String>> = emptyMap(),
    val body: ByteArray? = null,
)
