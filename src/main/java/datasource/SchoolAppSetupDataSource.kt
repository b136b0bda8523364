/*
 * Declares how a school's set-up apps are read and stored: as a Flow of load states, as paging
 * sources with Int keys, or as a whole list saved at once.
 */
package datasource

import dataload.DataLoadParams
import dataload.DataLoadState
import kotlinx.coroutines.flow.Flow
import model.SchoolApp
import paging.PagingSourceProvider
import params.CommonListParams

/**
 * Carries only the common list filters.
 */
data class SchoolAppSetupListParams(
    val common: CommonListParams = CommonListParams(),
)

/** The apps a school has set up for its people, read from and stored to the school. */
interface SchoolAppSetupDataSource {
    fun listAsFlow(loadParams: DataLoadParams, arguments: SchoolAppSetupListParams): Flow<DataLoadState<List<SchoolApp>>>

    fun listAsPagingSource(loadParams: DataLoadParams, arguments: SchoolAppSetupListParams): PagingSourceProvider<Int, SchoolApp>

    suspend fun storeList(list: List<SchoolApp>)
}
