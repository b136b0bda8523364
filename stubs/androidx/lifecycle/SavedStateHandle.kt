// Stand-in for androidx.lifecycle's SavedStateHandle and createSavedStateHandle (plain version: the handle starts from the default arguments; no saved state registry)
package androidx.lifecycle

import android.os.Bundle
import androidx.lifecycle.viewmodel.CreationExtras

/** Values a view model keeps across recreation, by key. */
class SavedStateHandle(initialState: Map<String, Any?> = emptyMap()) {
    private val values: MutableMap<String, Any?> = LinkedHashMap(initialState)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? = values[key] as T?

    operator fun <T> set(key: String, value: T?) {
        values[key] = value
    }
}

/** The key of the arguments a view model starts from. */
@JvmField
val DEFAULT_ARGS_KEY: CreationExtras.Key<Bundle> = object : CreationExtras.Key<Bundle> {}

/** A handle holding the default arguments of the extras (none when they have no arguments). */
fun CreationExtras.createSavedStateHandle(): SavedStateHandle {
    // The library throws when extras lack the registry-owner or store-owner keys; here they are
    // never checked.
    val arguments = this[DEFAULT_ARGS_KEY] ?: return SavedStateHandle()
    @Suppress("DEPRECATION")
    return SavedStateHandle(arguments.keySet().associateWith { arguments.get(it) })
}
