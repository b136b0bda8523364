/*
 * Decodes an HTTP response body to a string, using the charset named in the Content-Type header
 * when there is one and otherwise the caller's fallback. It also holds shared codec, converter and
 * decoder slots. Reading any of these slots before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package app.http.body

import codec.Codec
import codec.Converter
import decoding.Decoder
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.charset
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.charsets.decode
import java.nio.charset.Charset
import kotlinx.io.Source

object BodyReader {
    lateinit var defaultCodec: Codec
    lateinit var defaultConverter: Converter
    lateinit var defaultDecoder: Decoder

    /** Reads the body as text, using the charset of its Content-Type header or else [charset]. */
    @JvmStatic
    suspend fun readBodyAsText(response: HttpResponse, charset: Charset): String {
        val contentType = response.headers["Content-Type"]?.let { ContentType.parse(it) }
        val decoder = (contentType?.charset() ?: charset).newDecoder()
        // The body is read as a raw Source and decoded by that charset's decoder.
        val source = response.call.bodyNullable(typeInfo<Source>()) as Source
        return decoder.decode(source)
    }

    @JvmStatic
    fun requestOf(response: HttpResponse): HttpRequest = response.call.request
}
