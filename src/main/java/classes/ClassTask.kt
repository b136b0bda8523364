/*
 * Defines the enrollment editor's screen state and a view model subclass that keeps it in a
 * UiState.
 */
package classes

import data.Repositories
import dataload.DataLoadState
import enrollments.EnrollmentEditorViewModel
import navigation.EnrollmentEditRoute
import text.ResourceValue
import ui.UiState
import users.ClassRecord

/** The enrollment editor's state: the record being edited (as loaded) and the date error. */
data class ClassState(
    @JvmField val classRecord: DataLoadState<ClassRecord>? = null,
    @JvmField val error: ResourceValue? = null,
) {
    /**
     * Gives Java callers a static copy helper; e.g. copy$default(s, null, e, 0) keeps
     * s.classRecord and sets the error to e.
     */
    companion object {
        /** A copy with error set as given (null clears it); a null record argument keeps the record. */
        @JvmStatic
        fun `copy$default`(state: ClassState, classRecord: DataLoadState<ClassRecord>?, error: ResourceValue?, defaults: Int) =
            ClassState(classRecord ?: state.classRecord, error)
    }
}

/** The enrollment editor as the save action sees it; [owner].state and [state] are the same state flow. */
class ClassTask(
    args: EnrollmentEditRoute,
    repositories: Repositories,
    initial: ClassState = ClassState(),
) : EnrollmentEditorViewModel(args, repositories) {
    /**
     * owner is built from initial, so the screen starts with no record and no error unless it is
     * given one.
     */
    @JvmField
    val owner = UiState(initial)

    /**
     * Read from owner once at construction, so it stays the same flow object for the life of the
     * view model.
     */
    @JvmField
    val state = owner.state
}
