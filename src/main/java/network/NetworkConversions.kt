/*
 * Converts between the app's payload types and OkHttp: toRequest builds a Request from
 * RequestData, and toResponseData reads a Response into ResponseData.
 */
package network

import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import payloads.RequestData
import payloads.ResponseData

/** The OkHttp request for [request]. */
fun toRequest(request: RequestData): Request {
    val headers = Headers.Builder()
    // Each value is added on its own, so a name with several values becomes several header lines.
    for ((name, values) in request.headers) {
        for (value in values) {
            headers.add(name, value)
        }
    }
    return Request.Builder()
        .url(request.url)
        .headers(headers.build())
        .method(request.method, request.body?.toRequestBody())
        .build()
}

/** Reads the whole body of [response]; the response itself stays open for its owner to close. */
fun toResponseData(response: Response): ResponseData =
    ResponseData(response.code, response.headers.toMultimap(), response.body!!.byteStream().readBytes())
