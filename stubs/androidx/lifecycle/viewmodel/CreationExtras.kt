// Stand-in for androidx.lifecycle's CreationExtras and MutableCreationExtras
package androidx.lifecycle.viewmodel

/** Values handed to a view model factory when it creates a model, each under its key. */
abstract class CreationExtras {
    internal val map: MutableMap<Key<*>, Any?> = LinkedHashMap()

    /** Names one value of the extras. */
    interface Key<T>

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: Key<T>): T? = map[key] as T?
}

/** Extras that can be added to. */
class MutableCreationExtras : CreationExtras() {
    operator fun <T> set(key: Key<T>, value: T) {
        map[key] = value
    }
}
