/*
 * Keeps the overview's state in a MutableStateFlow exposed read-only as state; OverviewCollector
 * writes to it through mutableState.
 */
package overview

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.Person
import viewmodel.BaseViewModel

/** The signed-in person (null: no one), and whether they are school staff. */
data class OverviewState(val person: Person? = null, val isStaff: Boolean = false)

open class OverviewViewModel : BaseViewModel() {
    val mutableState = MutableStateFlow(OverviewState())
    val state: StateFlow<OverviewState> = mutableState
}
