/*
 * Describes one HTTP GET as a flow of load states. The request runs on collection, not on
 * creation, and runs again for each collector. The reified factory function fills in the body
 * type, so callers need not build the TypeInfo themselves.
 */
package flow

import dataload.DataLoadState
import ext.getAsDataLoadState
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import validation.ValidationHelper

/**
 * A cold flow of one HTTP load: each collection builds the URL with [url], GETs it with
 * [requestBlock] applied and emits the result as a ready or error state.
 */
class HttpDataLoadFlow<T>(
    val typeInfo: TypeInfo,
    val url: suspend () -> Url,
    val client: HttpClient,
    val validationHelper: ValidationHelper?,
    val requestBlock: HttpRequestBuilder.() -> Unit,
) : Flow<DataLoadState<T>> {
    override suspend fun collect(collector: FlowCollector<DataLoadState<T>>) {
        // url is called on every collection, so each run can build a new URL. Exactly one state is
        // emitted, and then the flow completes.
        collector.emit(client.getAsDataLoadState(url(), typeInfo, validationHelper, requestBlock))
    }
}

/** An [HttpDataLoadFlow] that decodes the body as [T]. */
inline fun <reified T> HttpDataLoadFlow(
    noinline url: suspend () -> Url,
    client: HttpClient,
    validationHelper: ValidationHelper?,
    noinline requestBlock: HttpRequestBuilder.() -> Unit = {},
): HttpDataLoadFlow<T> = HttpDataLoadFlow(typeInfo<T>(), url, client, validationHelper, requestBlock)
