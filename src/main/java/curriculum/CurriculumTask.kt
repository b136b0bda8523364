/*
 * Holds the curriculum editor's state in a MutableStateFlow seeded with initial, and keeps a cache
 * store for handing saved mappings back. The state's copy helper keeps curriculum and message when
 * it is passed null but always takes error as given, so one call can clear an error.
 */
package curriculum

import kotlinx.coroutines.flow.MutableStateFlow
import launcher.EventsViewModel
import mapping.CurriculumMapping
import navigation.CacheStore
import text.ResourceValue

/** The curriculum-mapping editor's state: the mapping, the name error and a message. */
data class CurriculumState(
    @JvmField val curriculum: CurriculumMapping? = null,
    @JvmField val error: ResourceValue? = null,
    @JvmField val message: String? = null,
) {
    companion object {
        /** A copy with error set as given (null clears it); other null arguments keep their fields. */
        @JvmStatic
        fun `copy$default`(state: CurriculumState, curriculum: CurriculumMapping?, error: ResourceValue?, message: String?, defaults: Int) =
            CurriculumState(curriculum ?: state.curriculum, error, message ?: state.message)
    }
}

/** The curriculum-mapping editor; saved mappings go to [cacheStore] for the screen that opened it. */
class CurriculumTask(
    @JvmField val cacheStore: CacheStore = CacheStore(),
    initial: CurriculumState = CurriculumState(),
) : EventsViewModel() {
    @JvmField
    val state = MutableStateFlow(initial)
}
