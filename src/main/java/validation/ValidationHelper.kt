/*
 * Lets the client avoid downloading unchanged data. Before a request, addValidationHeaders sends
 * the ETag kept for that URL. After the response, bodyOf either returns the kept body on 304 or
 * decodes a fresh body and stores it with its ETag. readBody uses this path when a helper is given
 * and plain status-checked decoding when it is null. The concurrent map lets several requests
 * share one helper at once.
 */
package validation

import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * HTTP validation of repeated reads: keeps the ETag and the decoded body of the last good response
 * of each URL, asks for that URL again with If-None-Match, and reuses the kept body when the
 * server answers 304 Not Modified.
 */
class ValidationHelper {
    private class Validated(val etag: String, val body: Any?)

    /**
     * Keyed by the full URL text, query included. An entry is replaced whenever a fresh body with
     * an ETag arrives, and this class never removes one.
     */
    private val validatedByUrl = ConcurrentHashMap<String, Validated>()

    /** Adds If-None-Match when a body of the request's URL is kept. */
    fun addValidationHeaders(builder: HttpRequestBuilder) {
        validatedByUrl[builder.url.buildString()]?.let {
            builder.header(HttpHeaders.IfNoneMatch, it.etag)
        }
    }

    /** The body of [response]: the kept one on 304, else the decoded one, kept when it has an ETag. */
    suspend fun <T> bodyOf(response: HttpResponse, typeInfo: TypeInfo): T {
        val url = response.call.request.url.toString()
        if (response.status == HttpStatusCode.NotModified) {
            // A 304 can only be answered from the map. When no body is kept, for example when the
            // server sends 304 unasked, the call fails rather than returning an empty body.
            val kept = validatedByUrl[url] ?: throw ResponseException(response, "304 with no kept body for $url")
            // The cast is unchecked: the kept body is returned as whatever T the caller asks for,
            // so one URL has to be read as the same type every time.
            @Suppress("UNCHECKED_CAST")
            return kept.body as T
        }
        val body: T = readCheckedBody(response, typeInfo)
        // A fresh response without an ETag leaves any older entry in place, so the next request
        // still sends the older tag.
        response.headers[HttpHeaders.ETag]?.let { validatedByUrl[url] = Validated(it, body) }
        return body
    }
}

/**
 * Decodes the body of a successful response as [typeInfo]; a status outside 2xx fails with a
 * [ResponseException] that tells the status and the server's text.
 */
suspend fun <T> readCheckedBody(response: HttpResponse, typeInfo: TypeInfo): T {
    if (!response.status.isSuccess()) {
        // bodyAsText reads the error body so that the exception message carries the server's
        // explanation.
        throw ResponseException(response, "${response.status}: ${response.bodyAsText()}")
    }
    return response.body(typeInfo)
}

/** The body of [response] through this helper, or checked and decoded directly when there is none. */
suspend fun <T> ValidationHelper?.readBody(response: HttpResponse, typeInfo: TypeInfo): T =
    if (this != null) bodyOf(response, typeInfo) else readCheckedBody(response, typeInfo)
