/*
 * Gathers what a lazy layout keeps between passes; infoState starts as a holder of null from
 * ReportSeriesSerializer.of, so no info exists before the first measurement.
 */
package app.layout;

import app.prefetch.Prefetcher;
import app.state.ReportSeriesSerializer;
import app.state.ValueHolder;

/**
 * State of a lazy layout: the last measured info (infoState), info not yet applied (pendingInfo,
 * used while usePending is set) and the prefetcher of items about to come into view.
 */
public final class LayoutState {
    public final ValueHolder infoState = ReportSeriesSerializer.of(null);
    public final Prefetcher prefetcher;
    public boolean usePending;
    public LayoutInfo pendingInfo;

    public LayoutState(Prefetcher prefetcher) {
        this.prefetcher = prefetcher;
    }
}
