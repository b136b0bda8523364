/*
 * Declares the events and routes that task screens emit, plus CacheStore, the shared flow through
 * which editors hand their results back. The objects are stateless events compared by identity,
 * the data classes compare by their fields, and any two ClearCacheEvent instances compare equal.
 */
package navigation

import kotlinx.coroutines.flow.MutableSharedFlow

/** Back to the previous screen, handing it result (null: none). */
data class BackEvent(@JvmField val result: Any?)

/** Reload the screen's data. */
object RefreshEvent

/** The help screen. */
object ShowHelpEvent

/** The settings screen. */
object ShowSettingsEvent

/** Leave the app's current flow. */
object ExitEvent

/** A fresh report editor; uid of a report to start from and its template (null: none). */
data class ResetEvent(@JvmField val uid: String?, @JvmField val template: String?)

/** The school screen: record is the school record as JSON, info the URL of the school's server. */
data class SchoolEvent(@JvmField val record: String, @JvmField val info: String)

/** The school whose server is at url. */
data class OpenSchoolEvent(@JvmField val url: String)

/** One tab of the school screen, for the school at info with the record (JSON) given. */
data class SchoolTabRoute(val info: String, val record: String)

/** Builds the school tab target. */
object TabCompanion {
    /**
     * JvmStatic lets Java call TabCompanion.create directly, without going through the object's
     * instance.
     */
    @JvmStatic
    fun create(info: String, record: String) = SchoolTabRoute(info, record)
}

/** Drop the cached data of the screen. */
class ClearCacheEvent {
    /**
     * Any two instances are equal and share the class hash, so a new instance can stand for the
     * event.
     */
    override fun equals(other: Any?): Boolean = other is ClearCacheEvent

    override fun hashCode(): Int = ClearCacheEvent::class.hashCode()
}

/** Keep value under key for the screen that opened the editor. */
data class SaveCurriculumEvent(@JvmField val key: String, @JvmField val value: Any?)

/** Where editors leave their results (as [SaveCurriculumEvent]s) for the screens that opened them. */
class CacheStore {
    @JvmField
    val events = MutableSharedFlow<Any?>(replay = 1, extraBufferCapacity = 16)
}
