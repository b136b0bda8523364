package u2

import androidx.compose.runtime.SnapshotMutationPolicy

/** A state whose changes go through the snapshot system; a() is its mutation policy. */
interface l_2<T> : k2.a1_2<T> {
    fun a(): SnapshotMutationPolicy<T>
}

/** A snapshot of the app's state, by id (plain version: no isolation between snapshots). */
open class j_2(val id: Int)

/** The global snapshot state: [c] guards [i], the observers told of each applied change; [a] is the global snapshot. */
object k_2 {
    @JvmField
    val c = Any()

    @JvmField
    val i: MutableList<(Any?) -> Any?> = ArrayList()

    @JvmField
    val a = j_2(0)
}
