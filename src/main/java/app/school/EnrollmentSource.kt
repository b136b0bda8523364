/*
 * Reads and writes enrollment records over HTTP, against an endpoint resolved through the school
 * directory data source on each call. The list load, the single-record load and the paging source
 * all build their request URL through fetchEnrollmentData, so filter encoding lives in one place.
 * Each request gets the token provider's credentials inside its request builder. storeList posts
 * the whole list as one JSON body and logs the response status. No state is kept between calls
 * apart from the constructor dependencies.
 */
package app.school

import auth.TokenProvider
import datasource.EnrollmentDataSource
import datasource.EnrollmentListParams
import dataload.DataLoadParams
import dataload.DataLoadState
import directory.SchoolDirectoryEntryDataSource
import ext.getAsDataLoadState
import ext.toFirstItemState
import ext.useTokenProvider
import io.github.aakira.napier.Napier
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import model.Enrollment
import paging.HttpPagingSource
import paging.PagingSourceProvider
import params.CommonListParams
import urls.appendCommonParams
import urls.appendIfNotNull
import urls.resolveEndpoint
import validation.ValidationHelper

class EnrollmentSource(
    val api: Url,
    val schoolDirectoryEntryDataSource: SchoolDirectoryEntryDataSource,
    val httpClient: HttpClient,
    val tokenProvider: TokenProvider,
    val validationHelper: ValidationHelper,
) : EnrollmentDataSource {
    override suspend fun loadList(
        loadParams: DataLoadParams,
        arguments: EnrollmentListParams,
    ): DataLoadState<List<Enrollment>> = httpClient.getAsDataLoadState(
        fetchEnrollmentData(arguments),
        typeInfo<List<Enrollment>>(),
        validationHelper,
    ) {
        useTokenProvider(tokenProvider)
    }

    /**
     * Fetches one record by reusing the list endpoint with only the uid placed in the common list
     * params. toFirstItemState then reduces the list result to its first item.
     */
    override suspend fun loadEnrollment(loadParams: DataLoadParams, uid: String) = httpClient.getAsDataLoadState<List<Enrollment>>(
        fetchEnrollmentData(EnrollmentListParams(CommonListParams(uid))),
        typeInfo<List<Enrollment>>(),
        null,
    ) {
        useTokenProvider(tokenProvider)
    }.toFirstItemState()

    override fun listAsPagingSource(
        loadParams: DataLoadParams,
        arguments: EnrollmentListParams,
    ): PagingSourceProvider<Int, Enrollment> = PagingSourceProvider {
        HttpPagingSource(
            { fetchEnrollmentData(arguments) },
            httpClient,
            validationHelper,
            typeInfo<List<Enrollment>>(),
        )
    }

    /**
     * Resolves the "enrollment" endpoint against api, then appends the common params and each
     * filter only when it is non-null, so an absent filter adds no query key. For example, if only
     * filterByClassUid is set, the URL carries the common keys plus filterByClassUid. The role is
     * sent by its value and activeOnDay by its toString form.
     */
    suspend fun fetchEnrollmentData(arguments: EnrollmentListParams): Url {
        val endpoint = schoolDirectoryEntryDataSource.resolveEndpoint(
            api,
            "enrollment",
        )

        return URLBuilder(endpoint).apply {
            parameters.appendCommonParams(arguments.common)
            parameters.appendIfNotNull("filterByClassUid", arguments.filterByClassUid)
            parameters.appendIfNotNull("filterByEnrollmentRole", arguments.filterByEnrollmentRole?.value)
            parameters.appendIfNotNull("filterByPersonUid", arguments.filterByPersonUid)
            parameters.appendIfNotNull("activeOnDay", arguments.activeOnDay?.toString())
        }.build()
    }

    override suspend fun storeList(
        list: List<Enrollment>,
    ) {
        val url = schoolDirectoryEntryDataSource.resolveEndpoint(api, "enrollment")
        val response = httpClient.post(url) {
            useTokenProvider(tokenProvider)
            contentType(ContentType.Application.Json)
            setBody(list)
        }
        Napier.d(tag = "RespectDatalayerTag") {
            "EnrollmentSource: stored ${list.size} to $url: ${response.status}"
        }
    }
}
