package app.layout;

import app.prefetch.Prefetcher;
import app.savestate.StateSaver;
import app.state.ReportSeriesSerializer;
import app.state.ValueHolder;

/**
 * State of a lazy layout: the last measured info (infoState), info not yet applied (pendingInfo,
 * used while usePending is set) and the prefetcher of items about to come into view.
 */
public final class LayoutState {
    /** Saves the pending flag; restoring gives a fresh state with that flag. */
    public static final StateSaver SAVER = new StateSaver() {
        @Override
        public Object save(Object value) {
            return ((LayoutState) value).usePending;
        }

        @Override
        public Object restore(Object saved) {
            LayoutState state = new LayoutState(new Prefetcher());
            state.usePending = (Boolean) saved;
            return state;
        }
    };

    public final ValueHolder infoState = ReportSeriesSerializer.of(null);
    public final Prefetcher prefetcher;
    public boolean usePending;
    public LayoutInfo pendingInfo;

    public LayoutState(Prefetcher prefetcher) {
        this.prefetcher = prefetcher;
    }
}
