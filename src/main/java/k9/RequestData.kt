package k9

/** A request as the app describes it: URL, method, headers and an optional body. */
open class RequestData(
    val url: String,
    val method: String = "GET",
    val headers: Map<String, List<String>> = emptyMap(),
    val body: ByteArray? = null,
)
