// Stand-in for androidx.compose.runtime's MutableState and mutableStateOf (plain version: no isolation between snapshots)
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotMutableState

/** A value holder whose changes the UI observes. */
interface MutableState<T> {
    var value: T
}

/** A new state holding value, with policy as its mutation policy. */
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = SnapshotMutableStateImpl(value, policy)

/** A state holding value; a new value is stored only when policy does not find it equivalent. */
internal class SnapshotMutableStateImpl<T>(value: T, override val policy: SnapshotMutationPolicy<T>) : SnapshotMutableState<T> {
    // One field is shared by all threads and snapshots, where Compose keeps a record per snapshot.
    override var value: T = value
        set(newValue) {
            if (!policy.equivalent(field, newValue)) field = newValue
        }
}
