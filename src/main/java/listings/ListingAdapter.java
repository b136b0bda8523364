/*
 * Holds the entry list as given, without copying it, for reading by index.
 */
package listings;

import java.util.List;

/** The entries of a content listing, shown by index. */
public final class ListingAdapter {
    public final List entries;

    public ListingAdapter(List entries) {
        this.entries = entries;
    }
}
