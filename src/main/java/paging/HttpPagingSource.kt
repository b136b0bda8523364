/*
 * Loads one page per call: builds the page URL from offset and limit, GETs it with optional
 * validation headers, decodes the list and wraps it as a Paging page whose keys point at the
 * neighbouring pages, or as an error result.
 */
package paging

import androidx.paging.PagingSource
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.util.reflect.TypeInfo
import kotlin.coroutines.cancellation.CancellationException
import validation.ValidationHelper
import validation.readBody

/**
 * Pages of a list endpoint. A page's key is the offset of its first item; a load GETs the URL
 * from [url] with the query parameters offset and limit (the load size) and decodes the list as
 * [typeInfo]. A page shorter than the load size is the last one.
 */
class HttpPagingSource<T : Any>(
    private val url: suspend () -> Url,
    private val client: HttpClient,
    private val validationHelper: ValidationHelper?,
    private val typeInfo: TypeInfo,
) : PagingSource<Int, T>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val offset = params.key ?: 0
        return try {
            val pageUrl = URLBuilder(url()).apply {
                parameters["offset"] = offset.toString()
                parameters["limit"] = params.loadSize.toString()
            }.build()
            val response = client.get(pageUrl) {
                validationHelper?.addValidationHeaders(this)
            }
            val items: List<T> = validationHelper.readBody(response, typeInfo)
            // Example with loadSize 20: offset 40 gives prevKey 20; offset 10 gives 0 through
            // maxOf; 20 items at offset 40 give nextKey 60, while 15 items give null.
            LoadResult.Page(
                data = items,
                prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
                nextKey = if (items.size < params.loadSize) null else offset + items.size,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it does not become an error page.
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
