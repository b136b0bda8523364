/*
 * The person editor's state and its save. SessionViewModel keeps the immutable ScreenState in base
 * and exposes it as state; save writes people to UserStore, then marks the state saved, then emits
 * a back event. Both the store and the state change through compare-and-set loops, so a concurrent
 * update is retried on the newest value rather than overwritten.
 */
package session

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import launcher.EventsViewModel
import navigation.BackEvent
import navigation.NavigateEvent
import text.ResourceValue
import ui.UiState
import users.UserRecord
import validation.EmailChecker

/**
 * The person editor's screen state: the person (user), the people linked to them (users), the
 * field errors (nameError is the birth-date field's) and flags: loading is set while the phone
 * field is shown, saving while a save runs, saved once one finished.
 */
data class ScreenState(
    @JvmField val user: UserRecord? = null,
    @JvmField val users: List<UserRecord> = emptyList(),
    @JvmField val loading: Boolean = false,
    @JvmField val nameError: ResourceValue? = null,
    @JvmField val saving: Boolean = false,
    @JvmField val phoneError: ResourceValue? = null,
    @JvmField val emailError: ResourceValue? = null,
    @JvmField val roleError: ResourceValue? = null,
    @JvmField val firstNameError: ResourceValue? = null,
    @JvmField val lastNameError: ResourceValue? = null,
    @JvmField val saved: Boolean = false,
) {
    fun user(): UserRecord? = user

    fun users(): List<UserRecord> = users

    /**
     * For example, with defaults 4 the current loading is kept whatever is passed, and with
     * defaults 0 the passed loading is used; other bits change nothing.
     */
    companion object {
        /**
         * A copy with all six errors set as given (null clears one). A null user or users keeps
         * the current one; each flag keeps its current value when its bit of defaults is set
         * (loading 4, saving 32, saved 2048).
         */
        @JvmStatic
        fun `copy$default`(
            state: ScreenState, user: UserRecord?, users: List<UserRecord>?, loading: Boolean,
            nameError: ResourceValue?, saving: Boolean, phoneError: ResourceValue?, emailError: ResourceValue?,
            roleError: ResourceValue?, firstNameError: ResourceValue?, lastNameError: ResourceValue?,
            saved: Boolean, defaults: Int,
        ) = ScreenState(
            user ?: state.user, users ?: state.users, if (defaults and 4 != 0) state.loading else loading,
            nameError, if (defaults and 32 != 0) state.saving else saving, phoneError, emailError, roleError,
            firstNameError, lastNameError, if (defaults and 2048 != 0) state.saved else saved,
        )
    }
}

/** The people the app knows, by uid, kept in memory. */
class UserStore {
    /**
     * The map is replaced on each save and never changed in place, so a reader holding an old map
     * keeps a stable snapshot.
     */
    private val users = MutableStateFlow<Map<String, UserRecord>>(emptyMap())

    fun save(records: List<UserRecord>) {
        while (true) {
            val current = users.value
            // compareAndSet fails if another save replaced the map since it was read, and the loop
            // then retries on the new one; in the plus, new records replace stored ones with the
            // same uid.
            if (users.compareAndSet(current, current + records.associateBy { it.uid })) return
        }
    }

    operator fun get(uid: String): UserRecord? = users.value[uid]
}

/**
 * The person editor. [base].state and [state] are the same state flow; savedState may hold the
 * people as they were when editing began ("initstate", as JSON); saved people go to [people].
 */
class SessionViewModel(
    @JvmField val savedState: SavedStateHandle = SavedStateHandle(),
    @JvmField val people: UserStore = UserStore(),
    initial: ScreenState = ScreenState(),
) : EventsViewModel() {
    @JvmField
    val base = UiState(initial)

    @JvmField
    val state = base.state

    @JvmField
    val json = Json.Default

    @JvmField
    val emailChecker = EmailChecker()

    /**
     * Saves user, and each of initialUsers it is no longer linked to, without its link back to
     * user; then marks the state saved and goes back.
     */
    suspend fun save(initialUsers: List<UserRecord>?, user: UserRecord) {
        // Picks people linked when editing began but not now: for user U linked to B, with initial
        // A and B both linking to U, only A is picked, and it is saved with U removed from its
        // links.
        val unlinked = initialUsers.orEmpty()
            .filter { it.uid != user.uid && it.uid !in user.relatedUids && user.uid in it.relatedUids }
            .map { it.copy(relatedUids = it.relatedUids - user.uid) }
        // The filter drops user's own uid, so no later record in the list can replace user in the
        // store.
        people.save(listOf(user) + unlinked)
        // Retried until no other update slipped in between the read and the write, so changes to
        // other fields are kept.
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(user = user, saved = true))) break
        }
        // Emitted last, after both the store and the state hold the saved person.
        events.tryEmit(NavigateEvent(BackEvent(user), false, null, 62))
    }
}
