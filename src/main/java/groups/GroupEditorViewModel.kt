/*
 * Fixes the edited group's id once per view model: the route's id when editing, otherwise a fresh
 * random UUID that a new view model would not share.
 */
package groups

import data.Repositories
import java.util.UUID
import navigation.GroupEditRoute
import viewmodel.BaseViewModel

/** Edits one group; itemId is the edited one's id, or a new id when args.id is null. */
open class GroupEditorViewModel(
    val args: GroupEditRoute,
    val repositories: Repositories,
) : BaseViewModel() {
    val itemId: String = args.id ?: UUID.randomUUID().toString()
}
