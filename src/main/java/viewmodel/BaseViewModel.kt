/*
 * Base for screen view models: a channel for navigation commands and a map of saved state.
 * restoreSavedState reads a value back from that map as JSON or loads it fresh, then saves it and
 * hands it on.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import navigation.NavCommand

/** A screen's view model: its navigation requests and the state it saves across recreation. */
abstract class BaseViewModel : ViewModel() {
    val navigation = NavigationChannel<NavCommand>()

    /** Saved state, as JSON text by key. */
    val savedState: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    /**
     * The value saved under key, or else the loader's; either way it is saved under key and handed
     * to onRestored.
     */
    suspend fun <T> restoreSavedState(
        key: String,
        serializer: KSerializer<T>,
        loader: suspend () -> T,
        onRestored: (T) -> Unit,
    ) {
        // A saved entry wins over loader. loader runs only when the key is absent or when the
        // saved JSON decodes to null.
        val value = savedState[key]?.let { Json.decodeFromString(serializer, it) } ?: loader()
        // The value is written back even when it was restored, so the key stays present for the
        // next recreation.
        savedState[key] = Json.encodeToString(serializer, value)
        onRestored(value)
    }
}
