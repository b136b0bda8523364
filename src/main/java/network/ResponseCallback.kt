/*
 * Connects an OkHttp asynchronous call to a suspending caller. One instance serves as the call's
 * Callback and as the continuation's cancellation handler, so results flow in and cancellation
 * flows out through it.
 */
package network

import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Resumes [continuation] with the outcome of [call]; as the continuation's cancellation handler
 * it cancels the call.
 */
class ResponseCallback(
    private val call: Call,
    private val continuation: CancellableContinuation<Response>,
) : Callback, (Throwable?) -> Unit {
    override fun onResponse(call: Call, response: Response) {
        // A response that arrives after the coroutine was cancelled is closed, not leaked.
        continuation.resume(response) { _, value, _ -> value.close() }
    }

    override fun onFailure(call: Call, e: IOException) {
        // A failure caused by the cancellation is not reported again.
        if (!call.isCanceled()) {
            continuation.resumeWithException(e)
        }
    }

    override fun invoke(cause: Throwable?) {
        // Cancelling makes OkHttp report onFailure, which that check then skips because the call
        // is cancelled.
        call.cancel()
    }
}
