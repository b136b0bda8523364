/*
 * Declares how people's QR codes are read and stored: one code by person uid with extra query
 * parameters, a Flow of load states for a list, or a whole list saved at once.
 */
package datasource

import dataload.DataLoadParams
import dataload.DataLoadState
import kotlinx.coroutines.flow.Flow
import model.PersonQrCode
import params.CommonListParams
import query.QueryParams

data class PersonQrCodeListParams(
    val common: CommonListParams = CommonListParams(),
)

/** The QR codes that identify people, read from and stored to the school. */
interface PersonQrCodeDataSource {
    /** The QR code of the person with uid [uid], with the extra query [params]. */
    suspend fun findByUid(uid: Long, params: QueryParams): DataLoadState<PersonQrCode>

    fun listAsFlow(loadParams: DataLoadParams, arguments: PersonQrCodeListParams): Flow<DataLoadState<List<PersonQrCode>>>

    suspend fun storeList(list: List<PersonQrCode>)
}
