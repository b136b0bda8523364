/*
 * Holds the pager's current page in an IntStateHolder created from the starting page.
 */
package paging;

import composition.IntStateHolder;

/** The pager's scroll position: the page currently shown. */
public final class PagePosition {
    public final IntStateHolder currentPage;

    public PagePosition(int page) {
        this.currentPage = new IntStateHolder(page);
    }
}
