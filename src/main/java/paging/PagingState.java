/*
 * Describes a pager: page count, page size and spacing in pixels, the page shown and the page a
 * scroll heads to, both starting at currentPage.
 */
package paging;

import composition.IntStateHolder;

/**
 * A pager: pageCount pages of pageSize pixels with spacing between them, its position, and the
 * page a scroll is heading to.
 */
public final class PagingState {
    public final int pageCount;
    public final int pageSize;
    public final int spacing;
    public final PagePosition position;
    public final IntStateHolder targetPage;

    public PagingState(int pageCount, int pageSize, int spacing, int currentPage) {
        this.pageCount = pageCount;
        this.pageSize = pageSize;
        this.spacing = spacing;
        this.position = new PagePosition(currentPage);
        this.targetPage = new IntStateHolder(currentPage);
    }

    /** Pixels from one page's start to the next one's. */
    public int pageSpan() {
        // With pageSize 300 and spacing 16, pages start 316 pixels apart.
        return pageSize + spacing;
    }

    /** The page brought into 0 .. pageCount - 1 (0 when there are no pages). */
    public int clampPage(int page) {
        if (pageCount <= 0) {
            return 0;
        }
        // With 5 pages, -2 gives 0, 7 gives 4 and 3 stays 3.
        return Math.max(0, Math.min(page, pageCount - 1));
    }
}
