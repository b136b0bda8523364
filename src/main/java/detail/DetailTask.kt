package detail

import launcher.EventsViewModel
import navigation.SchoolEvent
import profiles.ProfileSnapshot
import ui.i1_2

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
    val profile = i1_2(initial)

    @JvmField
    val loaded = i1_2<Any?>(null)

    suspend fun refresh(snapshot: ProfileSnapshot?) {
        loaded.value = loader(snapshot)
    }
}
