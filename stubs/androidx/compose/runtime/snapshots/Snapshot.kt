// Stand-in for androidx.compose.runtime.snapshots' Snapshot and SnapshotMutableState (plain version: no isolation between snapshots)
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy

/** A state whose changes go through the snapshot system, with its mutation policy. */
interface SnapshotMutableState<T> : MutableState<T> {
    val policy: SnapshotMutationPolicy<T>
}

/** A snapshot of the app's state, by id. */
open class Snapshot(val id: Int)
