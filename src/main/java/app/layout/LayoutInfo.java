/*
 * Shared by measuring and prefetching: PrefetchCallback adds a line index to prefetchedLines once
 * all of that line's items are premeasured, and the set ignores duplicates.
 */
package app.layout;

import app.functions.Callback;

import java.util.HashSet;
import java.util.Set;

/**
 * What a lazy layout knows after measuring: itemProvider maps a line index to the list of
 * (item index, packed constraints) pairs of that line; prefetchedLines collects the lines whose
 * items have all been premeasured.
 */
public final class LayoutInfo {
    public final Callback itemProvider;
    public final Set<Integer> prefetchedLines = new HashSet<>();

    public LayoutInfo(Callback itemProvider) {
        this.itemProvider = itemProvider;
    }
}
