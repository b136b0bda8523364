/*
 * Keeps the chosen person in profile and the details last read in loaded, both as state flows.
 * refresh takes its snapshot as an argument and does not read profile, and it sets loaded only
 * after loader returns, so if the loader throws, loaded keeps its old value.
 */
package detail

import kotlinx.coroutines.flow.MutableStateFlow
import launcher.EventsViewModel
import navigation.SchoolEvent
import profiles.ProfileSnapshot

/**
 * A school's detail screen for the person in [profile]: [refresh] reads the details for a
 * person with loader and keeps them in [loaded].
 */
class DetailTask(
    @JvmField val school: SchoolEvent,
    initial: ProfileSnapshot? = null,
    private val loader: suspend (ProfileSnapshot?) -> Any?,
) : EventsViewModel() {
    @JvmField
    val profile = MutableStateFlow(initial)

    @JvmField
    val loaded = MutableStateFlow<Any?>(null)

    suspend fun refresh(snapshot: ProfileSnapshot?) {
        loaded.value = loader(snapshot)
    }
}
