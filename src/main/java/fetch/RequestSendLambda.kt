package fetch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

fun <T> collectEventsOnMain(
    flow: Flow<T>,
    onEvent: (T) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    // Events are handled on the immediate main dispatcher
    withContext(Dispatchers.Main.immediate) {
        flow.collect { onEvent(it) }
    }
}
