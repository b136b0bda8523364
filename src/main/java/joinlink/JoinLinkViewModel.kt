/*
 * Keeps the join-link screen's state in a state flow that starts with no error.
 */
package joinlink

import data.DataSources
import kotlinx.coroutines.flow.MutableStateFlow
import text.ResourceText
import viewmodel.BaseViewModel

/** The error shown for the join link, if any. */
data class JoinLinkState(val error: ResourceText? = null)

open class JoinLinkViewModel(val dataSources: DataSources) : BaseViewModel() {
    val mutableState = MutableStateFlow(JoinLinkState())
}
