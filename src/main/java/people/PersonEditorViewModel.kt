/*
 * Holds the person editor's state flow, the route arguments and repositories, the key edited
 * persons are saved under, and a guid drawn once per view model for a new person.
 */
package people

import data.DataResult
import data.Repositories
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.Person
import model.Role
import navigation.PersonEditRoute
import viewmodel.BaseViewModel

/**
 * The person editor: the persons edited, the roles that may be given, whether roles can be
 * changed, and whether the person is new.
 */
data class PersonEditorState(
    val persons: DataResult<List<Person>>? = null,
    val roles: List<Role> = emptyList(),
    val canManageRoles: Boolean = false,
    val isNew: Boolean = false,
)

open class PersonEditorViewModel(
    val args: PersonEditRoute,
    val repositories: Repositories,
) : BaseViewModel() {
    /**
     * state is the same flow typed read-only, starting with no persons or roles and both flags
     * false.
     */
    val mutableState = MutableStateFlow(PersonEditorState())
    val state: StateFlow<PersonEditorState> = mutableState

    /** The key the edited persons are saved under. */
    val savedStateKey: String = "persons"

    /** The guid a new person gets. */
    val newPersonId: String = UUID.randomUUID().toString()
}
