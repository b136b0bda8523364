/*
 * Publishes the awaited request as a flow, null until one is set.
 */
package pending

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the request being awaited (null: none), for the screen to show and answer. */
class RequestHost {
    val current = MutableStateFlow<PendingRequest?>(null)
}
