/*
 * Holds the first visible index, volatile so that other threads see each update.
 */
package viewport

/** Where a scrolling list stands: the index of its first visible item. */
class ViewportState(firstVisibleItemIndex: Int) {
    @Volatile
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
}
