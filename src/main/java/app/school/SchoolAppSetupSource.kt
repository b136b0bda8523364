/*
 * Reads and writes school app setup records against the "schoolappsetup" endpoint, resolved
 * through the school directory data source. Both read paths, the loading-state flow and the paging
 * source, get their URL from fetchSchoolAppSetup through a lambda, so the endpoint is resolved
 * when a URL is built rather than at construction. The flow receives the token provider's
 * credentials through a lambda, while the paging source is given the client, the validation helper
 * and the List<SchoolApp> type info. storeList posts the whole list as one JSON body with
 * credentials attached.
 */
package app.school

import auth.TokenProvider
import datasource.SchoolAppSetupDataSource
import datasource.SchoolAppSetupListParams
import dataload.DataLoadParams
import dataload.DataLoadState
import directory.SchoolDirectoryEntryDataSource
import ext.useTokenProvider
import flow.DataLoadStateFlow
import flow.HttpDataLoadFlow
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.flow.Flow
import model.SchoolApp
import paging.HttpPagingSource
import paging.PagingSourceProvider
import urls.appendCommonParams
import urls.resolveEndpoint
import validation.ValidationHelper

class SchoolAppSetupSource(
    val api: Url,
    val schoolDirectoryEntryDataSource: SchoolDirectoryEntryDataSource,
    val httpClient: HttpClient,
    val tokenProvider: TokenProvider,
    val validationHelper: ValidationHelper,
) : SchoolAppSetupDataSource {

    /**
     * Encodes only the common list params onto the resolved endpoint; no other filters are added.
     */
    private suspend fun fetchSchoolAppSetup(arguments: SchoolAppSetupListParams): Url {
        val endpoint = schoolDirectoryEntryDataSource.resolveEndpoint(api, "schoolappsetup")
        return URLBuilder(endpoint).apply {
            parameters.appendCommonParams(arguments.common)
        }.build()
    }

    override fun listAsFlow(
        loadParams: DataLoadParams,
        arguments: SchoolAppSetupListParams,
    ): Flow<DataLoadState<List<SchoolApp>>> = DataLoadStateFlow(
        HttpDataLoadFlow(
            { fetchSchoolAppSetup(arguments) },
            httpClient,
            validationHelper,
            { useTokenProvider(tokenProvider) },
        )
    )

    override fun listAsPagingSource(
        loadParams: DataLoadParams,
        arguments: SchoolAppSetupListParams,
    ): PagingSourceProvider<Int, SchoolApp> = PagingSourceProvider {
        // typeInfo captures the full List<SchoolApp> type, so the element type is still known when
        // responses are decoded despite generic erasure.
        HttpPagingSource(
            { fetchSchoolAppSetup(arguments) },
            httpClient,
            validationHelper,
            typeInfo<List<SchoolApp>>(),
        )
    }

    override suspend fun storeList(list: List<SchoolApp>) {
        httpClient.post(schoolDirectoryEntryDataSource.resolveEndpoint(api, "schoolappsetup")) {
            useTokenProvider(tokenProvider)
            contentType(ContentType.Application.Json)
            setBody(list)
        }
    }
}
