package snapshots

import androidx.compose.runtime.snapshots.Snapshot

/**
 * Plain version of Compose's global snapshot state: [lock] guards [globalWriteObservers], the
 * observers told of each state written; [globalSnapshot] is the global snapshot.
 */
object GlobalSnapshotState {
    @JvmField
    val lock = Any()

    @JvmField
    val globalWriteObservers: MutableList<(Any?) -> Any?> = ArrayList()

    @JvmField
    val globalSnapshot = Snapshot(0)
}
