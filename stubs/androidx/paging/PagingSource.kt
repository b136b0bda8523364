// Stand-in for androidx.paging's PagingSource: the load contract the app's paging sources implement
package androidx.paging

/** Loads pages of [Value]s, each page found by a [Key]. */
abstract class PagingSource<Key : Any, Value : Any> {
    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>

    /** What to load: the key of the page (null for the first page) and how many items at most. */
    class LoadParams<Key : Any>(val key: Key?, val loadSize: Int)

    /**
     * Lacks the library's Invalid result; only pages and errors can be returned.
     */
    sealed class LoadResult<Key : Any, Value : Any> {
        /** A loaded page with the keys of the pages before and after it (null at either end). */
        data class Page<Key : Any, Value : Any>(
            val data: List<Value>,
            val prevKey: Key?,
            val nextKey: Key?,
        ) : LoadResult<Key, Value>()

        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()
    }
}
