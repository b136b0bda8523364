/*
 * Holds the report screen's filter, report and title as one immutable value, with copyWith
 * building partial copies and value equality over all three fields.
 */
package records;

import filters.ReportFilter;

import java.util.Objects;

import loading.LoadResult;

/** What the report screen shows: the filter being edited, the loaded report and its title. */
public final class RecordState {
    public final ReportFilter filter;
    public final LoadResult report;
    public final String title;

    public RecordState(ReportFilter filter, LoadResult report, String title) {
        this.filter = filter;
        this.report = report;
        this.title = title;
    }

    /**
     * A copy with the given parts; bit 1 of keep keeps the state's filter, bit 2 its report, bit
     * 4 its title, instead of the given one.
     */
    public static RecordState copyWith(RecordState state, ReportFilter filter, LoadResult report, String title, int keep) {
        // Example: keep 5 (bits 1 and 4) keeps filter and title and takes the given report; keep 0
        // takes every given part, and 7 copies the state.
        return new RecordState((keep & 1) != 0 ? state.filter : filter, (keep & 2) != 0 ? state.report : report,
                (keep & 4) != 0 ? state.title : title);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordState)) {
            return false;
        }
        RecordState that = (RecordState) other;
        // Objects.equals treats two nulls as equal, so the all-null start state equals another
        // all-null state.
        return Objects.equals(filter, that.filter) && Objects.equals(report, that.report) && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(filter, report, title);
    }
}
