// Stand-in for androidx.compose.runtime's SnapshotMutationPolicy (plain version of the snapshot machinery)
package androidx.compose.runtime

/** Decides when a new value of a state counts as a change. */
fun interface SnapshotMutationPolicy<T> {
    /**
     * Compose's policy also has merge, for conflicting writes; there is none here.
     */
    fun equivalent(a: T, b: T): Boolean
}
