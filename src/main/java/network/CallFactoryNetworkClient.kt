package network

import ck.CallFactory
import ck.HttpClient
import ck.Response
import gk.RealCall
import k9.RequestData
import k9.ResponseData
import kotlinx.coroutines.suspendCancellableCoroutine
import rb.toRequest
import rb.toResponseData
import an.ResponseCallback

data class CallFactoryNetworkClient(
    val callFactory: CallFactory,
) {
    companion object {
        suspend fun <T> executeRequest(
            callFactory: CallFactory,
            request: RequestData,
            processExecutionResult: suspend (ResponseData) -> T,
        ): T {
            val ckRequest = toRequest(request)
            // callFactory must be an HttpClient; any other CallFactory makes this cast throw.
            val ckCall = RealCall(callFactory as HttpClient, ckRequest, false)

            val result = suspendCancellableCoroutine<Response> { continuation ->
                val callback = ResponseCallback(ckCall, continuation)
                ckCall.enqueue(callback)
                // The same callback object is registered as the cancellation handler for this
                // suspension.
                continuation.invokeOnCancellation(callback)
            }

            // use closes the response after processing, even when processExecutionResult throws.
            return result.use {
                val responseDataResult = toResponseData(it)
                processExecutionResult(responseDataResult)
            }
        }
    }
}
