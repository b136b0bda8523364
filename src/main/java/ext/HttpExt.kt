/*
 * Bridges Ktor requests to DataLoadState. useTokenProvider adds a bearer header,
 * getAsDataLoadState turns one GET into a ready or error state, and toFirstItemState narrows a
 * list result to a single item.
 */
package ext

import auth.TokenProvider
import dataload.DataErrorState
import dataload.DataLoadState
import dataload.DataReadyState
import dataload.DataLoadingState
import dataload.NoDataLoadedState
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.Url
import io.ktor.util.reflect.TypeInfo
import kotlin.coroutines.cancellation.CancellationException
import validation.ValidationHelper
import validation.readBody

/** Puts the provider's token on the request as a bearer Authorization header; no token, no header. */
fun HttpRequestBuilder.useTokenProvider(provider: TokenProvider) {
    provider.provideToken()?.let { header(HttpHeaders.Authorization, "Bearer $it") }
}

/**
 * GETs [url] (with [block] applied to the request) and gives the body decoded as [typeInfo] as
 * [DataReadyState], or [DataErrorState] when the request, the status check or the decoding fails.
 */
suspend fun <T> HttpClient.getAsDataLoadState(
    url: Url,
    typeInfo: TypeInfo,
    validationHelper: ValidationHelper?,
    block: HttpRequestBuilder.() -> Unit = {},
): DataLoadState<T> = try {
    val response = get(url) {
        block()
        // Runs after block, so the caller's settings are applied first and the validation helper's
        // headers are added on top.
        validationHelper?.addValidationHeaders(this)
    }
    DataReadyState(validationHelper.readBody<T>(response, typeInfo))
} catch (e: CancellationException) {
    // Cancellation is rethrown before the general catch, so a cancelled coroutine stops rather
    // than reporting a DataErrorState.
    throw e
} catch (e: Exception) {
    DataErrorState(e)
}

/** Reduces a list state to its first item; an empty list gives [NoDataLoadedState]. */
fun <T> DataLoadState<List<T>>.toFirstItemState(): DataLoadState<T> = when (this) {
    is DataReadyState -> if (data.isEmpty()) NoDataLoadedState else DataReadyState(data.first())
    is DataErrorState -> this
    // Loading and not-found pass through unchanged, so only a ready list is narrowed.
    DataLoadingState -> DataLoadingState
    NoDataLoadedState -> NoDataLoadedState
}
