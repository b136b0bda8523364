/*
 * Keeps assignments, groups, persons and passwords in in-memory stores indexed by key, and passes
 * enrollments to an external source. Each store's StateFlow holds a read-only map that every save
 * replaces, so collectors see whole snapshots. The person repository adds a fetch by guid on top
 * of the same kind of store.
 */
package data

import datasource.EnrollmentDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import model.Assignment
import model.Enrollment
import model.Group
import model.Person
import password.PersonPassword

/** Items kept in memory by key; [items] shows every change. */
open class MemoryStore<T>(private val keyOf: (T) -> String) : Writer<T> {
    private val mutableItems = MutableStateFlow<Map<String, T>>(emptyMap())
    val items: StateFlow<Map<String, T>> = mutableItems

    override suspend fun save(list: List<T>) {
        // update retries by compare-and-set, so concurrent saves both land; a key already present
        // is replaced, and within one list the last item with a given key wins.
        mutableItems.update { it + list.associateBy(keyOf) }
    }

    /**
     * Reads the current snapshot only, without suspending.
     */
    operator fun get(key: String): T? = mutableItems.value[key]
}

class MemoryPersonRepository : MemoryStore<Person>({ it.guid }), PersonRepository {
    // A missing guid gives a Failure rather than null.
    override suspend fun fetch(options: FetchOptions, guid: String): DataResult<Person> =
        get(guid)?.let { Success(it) } ?: Failure(NoSuchElementException("No person $guid"))
}

/**
 * The app's repositories: assignments, groups, persons and passwords in memory; enrollments go to
 * the school's enrollment source.
 */
class AppRepositories(private val enrollmentSource: EnrollmentDataSource) : Repositories {
    val assignments = MemoryStore<Assignment> { it.uid }
    val groups = MemoryStore<Group> { it.guid }
    val persons = MemoryPersonRepository()
    /**
     * Passwords are keyed by person guid, so saving again for the same person replaces the older
     * password.
     */
    val credentials = MemoryStore<PersonPassword> { it.personGuid }

    private val enrollmentWriter = object : Writer<Enrollment> {
        override suspend fun save(list: List<Enrollment>) = enrollmentSource.storeList(list)
    }

    override fun assignments(): Writer<Assignment> = assignments
    override fun groups(): Writer<Group> = groups
    override fun enrollments(): Writer<Enrollment> = enrollmentWriter
    override fun persons(): PersonRepository = persons
    override fun credentials(): Writer<PersonPassword> = credentials
}
