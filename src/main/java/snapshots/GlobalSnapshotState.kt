/*
 * Holds process-wide state. Any code that touches globalWriteObservers must hold lock, because the
 * list itself is an unsynchronized ArrayList.
 */
package snapshots

/**
 * Plain version of Compose's global snapshot state: [lock] guards [globalWriteObservers], the
 * observers told of each state written.
 */
object GlobalSnapshotState {
    @JvmField
    val lock = Any()

    @JvmField
    val globalWriteObservers: MutableList<(Any?) -> Any?> = ArrayList()
}
