/*
 * Target is volatile so other threads see its sets; the load state starts null.
 */
package painting

import kotlinx.coroutines.flow.MutableStateFlow

/** An image being loaded: what it shows (target) and the latest load state of that target. */
class ImageState {
    @Volatile
    var target: Any? = null

    val loadState = MutableStateFlow<Any?>(null)
}
