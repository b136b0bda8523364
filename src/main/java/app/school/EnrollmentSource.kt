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
    val scope: HttpClient,
    val store: TokenProvider,
    val retryPolicy: ValidationHelper,
) : EnrollmentDataSource {
    override suspend fun loadList(
        json: DataLoadParams,
        arguments: EnrollmentListParams,
    ): DataLoadState<List<Enrollment>> = scope.getAsDataLoadState(
        fetchEnrollmentData(arguments),
        typeInfo<List<Enrollment>>(),
        retryPolicy,
    ) {
        useTokenProvider(store)
    }

    /**
     * The uid string is wrapped as the common parameters of a list query. The response is still
     * decoded as a list, and toFirstItemState reduces it to its first entry.
     */
    override suspend fun loadEnrollment(json: DataLoadParams, uid: String) = scope.getAsDataLoadState<List<Enrollment>>(
        fetchEnrollmentData(EnrollmentListParams(CommonListParams(uid))),
        typeInfo<List<Enrollment>>(),
        null,
    ) {
        useTokenProvider(store)
    }.toFirstItemState()

    override fun listAsPagingSource(
        json: DataLoadParams,
        arguments: EnrollmentListParams,
    ): PagingSourceProvider<Int, Enrollment> = PagingSourceProvider {
        HttpPagingSource(
            { fetchEnrollmentData(arguments) },
            scope,
            retryPolicy,
            typeInfo<List<Enrollment>>(),
        )
    }

    suspend fun fetchEnrollmentData(arguments: EnrollmentListParams): Url {
        val endpoint = schoolDirectoryEntryDataSource.resolveEndpoint(
            api,
            "enrollment",
        )

        // Each filter left null is omitted from the query rather than sent with an empty value.
        return URLBuilder(endpoint).apply {
            parameters.appendCommonParams(arguments.common)
            parameters.appendIfNotNull("filterByClassUid", arguments.filterByClassUid)
            // The role is sent by its value property, and activeOnDay by its toString form.
            parameters.appendIfNotNull("filterByEnrollmentRole", arguments.filterByEnrollmentRole?.value)
            parameters.appendIfNotNull("filterByPersonUid", arguments.filterByPersonUid)
            parameters.appendIfNotNull("activeOnDay", arguments.activeOnDay?.toString())
        }.build()
    }

    override suspend fun storeList(
        list: List<Enrollment>,
    ) {
        // The URL is resolved once so that the same URL is both posted to and logged.
        val url = schoolDirectoryEntryDataSource.resolveEndpoint(api, "enrollment")
        val response = scope.post(url) {
            useTokenProvider(store)
            contentType(ContentType.Application.Json)
            setBody(list)
        }
        // This logs the number of items sent, the URL and the response status at debug level.
        Napier.d(tag = "RespectDatalayerTag") {
            "EnrollmentSource: stored ${list.size} to $url: ${response.status}"
        }
    }
}
