/*
 * Exposes a MutableStateFlow of any value through delegation and adds updateState, which either
 * writes outright or compares and sets.
 */
package flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A state flow of any value: read with getValue, change with setValue or compareAndSet (which
 * loses, and returns false, when another writer changed the value first), collect as a flow.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateFlowHolder(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    /** Sets newState when expected is null, else only when the value still equals expected. */
    fun updateState(expected: Any?, newState: Any?): Boolean {
        if (expected == null) {
            value = newState
            return true
        }
        // compareAndSet compares by equals, so with a current value of 3 and an expected value of
        // 3 it stores newState and returns true.
        return compareAndSet(expected, newState)
    }
}
