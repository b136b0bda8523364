package payloads

/** A response as the app keeps it: status code, headers and the whole body. */
class ResponseData(
    val code: Int,
    val headers: Map<String, List<String>>,
    val body: ByteArray,
)
