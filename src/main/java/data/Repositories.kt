/*
 * Declares the write side of the stores that the editors use. Repositories hands out one Writer
 * for each kind of item, and the person store can also fetch one person by guid under
 * FetchOptions, giving a DataResult.
 */
package data

import model.Assignment
import model.Enrollment
import model.Group
import model.Person
import password.PersonPassword

/** Saves items, replacing any stored item with the same key. */
interface Writer<in T> {
    suspend fun save(list: List<T>)
}

interface PersonRepository : Writer<Person> {
    /** The person with the guid, or a [Failure] when there is none. */
    suspend fun fetch(options: FetchOptions, guid: String): DataResult<Person>
}

/** The stores the editors write to. */
interface Repositories {
    fun assignments(): Writer<Assignment>
    fun groups(): Writer<Group>
    fun enrollments(): Writer<Enrollment>
    fun persons(): PersonRepository
    fun credentials(): Writer<PersonPassword>
}
