/*
 * Fetches the person named by the editor's args through the person repository and returns zero or
 * one result as a list.
 */
package loaders

import common.dataOrNull
import data.FetchOptions
import kotlin.coroutines.Continuation
import model.Person
import people.PersonEditorViewModel

/**
 * Loads the person the editor edits (args.id): a list of that one person, or empty when it is not
 * found. kind is the number of the call site (8: the person editor's start).
 */
class PersonLoader(
    val viewModel: PersonEditorViewModel,
    completion: Continuation<*>?,
    kind: Int,
) : suspend () -> List<Person> {
    override suspend fun invoke(): List<Person> {
        // Without an id nothing is fetched, and the result is empty.
        val id = viewModel.args.id ?: return emptyList()
        // listOfNotNull turns a null from dataOrNull into an empty list.
        return listOfNotNull(viewModel.repositories.persons().fetch(FetchOptions(), id).dataOrNull())
    }
}
