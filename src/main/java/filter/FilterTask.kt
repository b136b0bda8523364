/*
 * Keeps the report filter editor's state in a state flow. On save it hands the chosen filter to
 * the cache store under a key and asks to navigate back. The cache store and the initial state can
 * be passed in; otherwise defaults are built.
 */
package filter

import app.report.model.FilterResult
import kotlinx.coroutines.flow.MutableStateFlow
import launcher.EventsViewModel
import navigation.BackEvent
import navigation.CacheStore
import navigation.NavigateEvent
import navigation.SaveCurriculumEvent

/** The report filter editor's state: the filter chosen so far. */
data class FilterState(@JvmField val result: FilterResult? = null)

/** The report filter editor; saved filters go to [cacheStore] for the screen that opened it. */
class FilterTask(
    @JvmField val cacheStore: CacheStore = CacheStore(),
    initial: FilterState = FilterState(),
) : EventsViewModel() {
    @JvmField
    val state = MutableStateFlow(initial)

    /** Leaves result under key for the screen before and goes back to it. */
    fun saveResult(key: String, result: FilterResult) {
        cacheStore.events.tryEmit(SaveCurriculumEvent(key, result))
        events.tryEmit(NavigateEvent(BackEvent(null), false, null, 62))
    }
}
