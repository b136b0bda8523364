/*
 * Serves person QR code records over HTTP. listAsFlow wraps an HttpDataLoadFlow in a
 * DataLoadStateFlow and hands it two lambdas: one builds the request URL and one attaches the
 * token provider's credentials. storeList posts a list as JSON to the same "personqrcode"
 * endpoint. The endpoint is resolved through the school directory data source each time a URL is
 * built and each time a list is stored; it is never cached.
 */
package app.school

import auth.TokenProvider
import datasource.PersonQrCodeDataSource
import datasource.PersonQrCodeListParams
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
import kotlinx.coroutines.flow.Flow
import model.PersonQrCode
import query.QueryParams
import urls.appendCommonParams
import urls.resolveEndpoint
import validation.ValidationHelper

class PersonQrCodeSource(
    val api: Url,
    val schoolDirectoryEntryDataSource: SchoolDirectoryEntryDataSource,
    val httpClient: HttpClient,
    val tokenProvider: TokenProvider,
    val validationHelper: ValidationHelper,
) : PersonQrCodeDataSource {
    /**
     * Only the common list params are encoded; PersonQrCodeListParams contributes no other query
     * keys here.
     */
    private suspend fun fetchPersonQrCode(arguments: PersonQrCodeListParams): Url {
        val endpoint = schoolDirectoryEntryDataSource.resolveEndpoint(api, "personqrcode")
        return URLBuilder(endpoint).apply {
            parameters.appendCommonParams(arguments.common)
        }.build()
    }

    override suspend fun findByUid(uid: Long, params: QueryParams) = TODO("Not yet implemented")

    override fun listAsFlow(
        loadParams: DataLoadParams,
        arguments: PersonQrCodeListParams,
    ): Flow<DataLoadState<List<PersonQrCode>>> = DataLoadStateFlow(
        HttpDataLoadFlow(
            { fetchPersonQrCode(arguments) },
            httpClient,
            validationHelper,
            { useTokenProvider(tokenProvider) },
        )
    )

    override suspend fun storeList(
        list: List<PersonQrCode>,
    ) {
        // Credentials are attached inside the request builder, and the whole list is sent as one
        // JSON body.
        httpClient.post(schoolDirectoryEntryDataSource.resolveEndpoint(api, "personqrcode")) {
            useTokenProvider(tokenProvider)
            contentType(ContentType.Application.Json)
            setBody(list)
        }
    }
}
