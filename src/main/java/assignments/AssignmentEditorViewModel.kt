/*
 * Fixes the edited assignment's id once per view model, so a new assignment keeps the same random
 * id across reads.
 */
package assignments

import data.Repositories
import java.util.UUID
import navigation.AssignmentEditRoute
import viewmodel.BaseViewModel

/** Edits one assignment; itemId is the edited one's id, or a new id when args.id is null. */
open class AssignmentEditorViewModel(
    val args: AssignmentEditRoute,
    val repositories: Repositories,
) : BaseViewModel() {
    val itemId: String = args.id ?: UUID.randomUUID().toString()
}
