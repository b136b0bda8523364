/*
 * Holds the mutable parts of an HTTP request: URL, method, headers, body, execution Job and
 * attributes. takeFrom copies all of these from another builder.
 */
package request

import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import io.ktor.util.appendAll
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.client.utils.EmptyContent
import io.ktor.http.takeFrom
import kotlinx.coroutines.Job

public class RequestBuilder {
    public val url: URLBuilder = URLBuilder()
    public var method: HttpMethod = HttpMethod.Get
    public val headers: HeadersBuilder = HeadersBuilder()
    public var body: Any = EmptyContent
    public var executionContext: Job = Job()
    @JvmField public val attributes: Attributes = Attributes()

    /**
     * A null value removes the ClientCallKey entry rather than storing null, so the key exists
     * only while a RequestAttribute is set.
     */
    public fun putAttribute(value: RequestAttribute?) {
        if (value != null) {
            attributes.put(ClientCallKey, value)
        } else {
            attributes.remove(ClientCallKey)
        }
    }

    /**
     * Method, body and Job are taken by reference from the source builder. The URL parts, headers
     * and attributes are merged into this builder's own objects, and headers are appended, so
     * existing values remain.
     */
    public fun takeFrom(builder: RequestBuilder) {
        executionContext = builder.executionContext
        method = builder.method
        body = builder.body
        putAttribute(builder.attributes.getOrNull(ClientCallKey))

        url.takeFrom(builder.url)
        headers.appendAll(builder.headers)
        // Every source attribute, ClientCallKey included, is copied and overwrites any entry with
        // the same key.
        builder.attributes.allKeys.forEach { key ->
            @Suppress("UNCHECKED_CAST")
            attributes.put(key as AttributeKey<Any>, builder.attributes[key])
        }
    }
}
