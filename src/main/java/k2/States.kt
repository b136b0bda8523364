package k2

import androidx.compose.runtime.SnapshotMutationPolicy

/** A value holder whose changes the UI observes. */
interface a1_2<T> {
    var value: T
}

/** A state holding value; a new value is stored only when policy does not find it equivalent. */
class j1_2<T>(value: T, private val policy: SnapshotMutationPolicy<T>) : u2.l_2<T> {
    override var value: T = value
        set(newValue) {
            if (!policy.equivalent(field, newValue)) field = newValue
        }

    override fun a(): SnapshotMutationPolicy<T> = policy
}
