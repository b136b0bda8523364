/*
 * Declares how enrollments are read and stored: a list load or paged source filtered by
 * EnrollmentListParams, a single load by uid, and a store of a whole list. Results come as
 * DataLoadState, so callers can tell loading, ready, error and not-found apart.
 */
package datasource

import dataload.DataLoadParams
import dataload.DataLoadState
import kotlinx.datetime.LocalDate
import model.Enrollment
import model.EnrollmentRole
import paging.PagingSourceProvider
import params.CommonListParams

/** Filters of an enrollment list; each one left null does not filter. */
data class EnrollmentListParams(
    val common: CommonListParams = CommonListParams(),
    val filterByClassUid: String? = null,
    val filterByEnrollmentRole: EnrollmentRole? = null,
    val filterByPersonUid: String? = null,
    /** Only enrollments that have begun by this day and not ended before it. */
    val activeOnDay: LocalDate? = null,
)

/** Enrollments of people in classes, read from and stored to the school. */
interface EnrollmentDataSource {
    suspend fun loadList(loadParams: DataLoadParams, arguments: EnrollmentListParams): DataLoadState<List<Enrollment>>

    /** The enrollment whose uid is [uid]. */
    suspend fun loadEnrollment(loadParams: DataLoadParams, uid: String): DataLoadState<Enrollment>

    /**
     * Gives a provider of paging sources with Int keys, filtered by the same arguments that
     * loadList takes.
     */
    fun listAsPagingSource(loadParams: DataLoadParams, arguments: EnrollmentListParams): PagingSourceProvider<Int, Enrollment>

    suspend fun storeList(list: List<Enrollment>)
}
