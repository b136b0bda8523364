/*
 * Binds a pixel scroll to the one PagingState it moves.
 */
package paging;

/** Scrolls a pager by an offset in pixels (LambdaDispatcher case 13). */
public final class PageScroller {
    public final PagingState state;

    public PageScroller(PagingState state) {
        this.state = state;
    }
}
