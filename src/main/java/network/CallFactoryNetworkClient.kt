/*
 * Runs one OkHttp call as a suspending function. executeRequest converts the RequestData with
 * toRequest, builds a RealCall on the given factory and enqueues it, then suspends until
 * ResponseCallback resumes the continuation with a Response.
 */
package network

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import payloads.RequestData
import payloads.ResponseData
import kotlinx.coroutines.suspendCancellableCoroutine

data class CallFactoryNetworkClient(
    val callFactory: Call.Factory,
) {
    companion object {
        suspend fun <T> executeRequest(
            callFactory: Call.Factory,
            request: RequestData,
            processExecutionResult: suspend (ResponseData) -> T,
        ): T {
            val okHttpRequest = toRequest(request)
            // callFactory must be an OkHttpClient; any other Call.Factory makes this cast throw.
            val okHttpCall = RealCall(callFactory as OkHttpClient, okHttpRequest, false)

            val result = suspendCancellableCoroutine<Response> { continuation ->
                val callback = ResponseCallback(okHttpCall, continuation)
                okHttpCall.enqueue(callback)
                // ResponseCallback is also the cancellation handler, so cancelling the coroutine
                // is passed on to it.
                continuation.invokeOnCancellation(callback)
            }

            // use closes the Response once processing ends or throws, so processExecutionResult
            // must read everything it needs before returning.
            return result.use {
                val responseDataResult = toResponseData(it)
                processExecutionResult(responseDataResult)
            }
        }
    }
}
