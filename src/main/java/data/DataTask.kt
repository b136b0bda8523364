/*
 * Keeps the state of the school-name step as one immutable DataState inside a MutableStateFlow
 * owned by DataTask, which passes null and its loader on to LoadingViewModel. A change replaces
 * the whole value in state, for example with one that the companion's copy$default builds from the
 * old value and per-field overrides.
 */
package data

import kotlinx.coroutines.flow.MutableStateFlow
import launcher.LoadingViewModel
import schools.SchoolContext
import text.ResourceValue

/** The school-name step: the name typed (text), its error, and what is known of the school. */
data class DataState(
    @JvmField val text: String = "",
    @JvmField val textError: ResourceValue? = null,
    @JvmField val url: String? = null,
    @JvmField val description: String? = null,
    @JvmField val logoUrl: String? = null,
    @JvmField val loading: Boolean = false,
) {
    companion object {
        /**
         * A copy with textError set as given (null clears it); other null arguments keep their
         * fields, and loading is kept when bit 32 of defaults is set.
         */
        @JvmStatic
        fun `copy$default`(
            state: DataState, text: String?, textError: ResourceValue?, url: String?, description: String?,
            logoUrl: String?, loading: Boolean, defaults: Int,
        ) = DataState(
            text ?: state.text, textError, url ?: state.url, description ?: state.description,
            logoUrl ?: state.logoUrl, if (defaults and 32 != 0) state.loading else loading,
        )
    }
}

/** The school-name step of registering a school; [load] reads the school's data with loader. */
class DataTask(
    @JvmField val machine: SchoolContext,
    initial: DataState = DataState(),
    loader: suspend () -> Any?,
) : LoadingViewModel<Any?>(null, loader) {
    /**
     * Starts at initial, which by default is an empty DataState: no text, no error, nothing known
     * of the school, and not loading.
     */
    @JvmField
    val state = MutableStateFlow(initial)
}
