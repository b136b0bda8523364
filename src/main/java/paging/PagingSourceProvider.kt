/*
 * Invoked as a function to hand a pager a new PagingSource on each call.
 */
package paging

import androidx.paging.PagingSource

/** Makes a new paging source for each (re)load of a list, as a spent source can't be reused. */
fun interface PagingSourceProvider<Key : Any, Value : Any> {
    operator fun invoke(): PagingSource<Key, Value>
}
