/*
 * Keeps the manifest link screen's state in a MutableStateFlow and exposes it read-only.
 */
package manifest

import data.DataSources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import text.ResourceText
import viewmodel.BaseViewModel

/** The manifest link the user typed, and the error shown for it. */
data class ManifestLinkState(val linkUrl: String = "", val error: ResourceText? = null)

open class ManifestLinkViewModel(val dataSources: DataSources) : BaseViewModel() {
    val mutableState = MutableStateFlow(ManifestLinkState())
    /**
     * The same flow as mutableState, typed as StateFlow; writers go through mutableState.
     */
    val state: StateFlow<ManifestLinkState> = mutableState
}
