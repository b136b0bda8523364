/*
 * Wraps a person list in Success and stores it as the editor state's persons, copying every other
 * field unchanged. update retries if the state changes in the meantime.
 */
package lambdas

import data.Success
import kotlinx.coroutines.flow.update
import model.Person
import people.PersonEditorViewModel

/** Puts the restored or loaded persons into the editor's state. kind is the call site's number. */
class PersonsRestored(kind: Int, val viewModel: PersonEditorViewModel) : (List<Person>) -> Unit {
    override fun invoke(persons: List<Person>) {
        viewModel.mutableState.update { it.copy(persons = Success(persons)) }
    }
}
