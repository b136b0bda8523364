/*
 * Copies load states from a flow into the image's load-state holder, checking on every emission
 * that the image still targets this request.
 */
package collectors

import kotlinx.coroutines.flow.FlowCollector
import loading.LoadRequest
import painting.ImageState

/**
 * Puts each load state of request into the image, while the image still shows the request's
 * value; states of a request the image has moved on from are dropped. kind is the number of the
 * call site.
 */
class LoadStateCollector(val kind: Int, val image: ImageState, val request: LoadRequest) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The check runs for each value, so after the image's target changes, this request's later
        // states are dropped even while its flow keeps emitting.
        if (image.target == request.value) {
            image.loadState.value = value
        }
    }
}
