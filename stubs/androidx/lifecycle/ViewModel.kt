// Stand-in for androidx.lifecycle's ViewModel and its viewModelScope (Java name ViewModelKt.getViewModelScope)
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holds a screen's state beyond the life of its views. Resources added with [addCloseable] are
 * closed once when the model is cleared.
 */
abstract class ViewModel {
    private val closeables = LinkedHashMap<String, AutoCloseable>()
    private val lock = Any()

    @Volatile
    private var isCleared: Boolean = false

    /** Keeps the resource under the key; a model already cleared closes it at once. */
    fun addCloseable(key: String, closeable: AutoCloseable) {
        if (isCleared) {
            closeable.close()
            return
        }
        val previous = synchronized(lock) { closeables.put(key, closeable) }
        previous?.close()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : AutoCloseable> getCloseable(key: String): T? = synchronized(lock) { closeables[key] as T? }

    /** Closes the resources; later calls do nothing. */
    fun clear() {
        // Unlike the library, no onCleared hook runs here, and clear is public rather than
        // internal.
        if (isCleared) return
        isCleared = true
        val all = synchronized(lock) { closeables.values.toList().also { closeables.clear() } }
        all.forEach { it.close() }
    }
}

private const val VIEW_MODEL_SCOPE_KEY = "androidx.lifecycle.viewModelScope"

private class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope, AutoCloseable {
    override fun close() = coroutineContext.cancel()
}

/**
 * The model's coroutine scope: a supervisor job on the main thread (when there is one), created on
 * first use and cancelled when the model is cleared.
 */
val ViewModel.viewModelScope: CoroutineScope
    get() = synchronized(this) {
        getCloseable<CloseableCoroutineScope>(VIEW_MODEL_SCOPE_KEY)
            ?: CloseableCoroutineScope(SupervisorJob() + mainContext()).also { addCloseable(VIEW_MODEL_SCOPE_KEY, it) }
    }

private fun mainContext(): CoroutineContext = try {
    Dispatchers.Main.immediate
} catch (e: IllegalStateException) {
    EmptyCoroutineContext
} catch (e: NotImplementedError) {
    EmptyCoroutineContext
}
