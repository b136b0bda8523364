/*
 * Pairs a report's title with the filter it was loaded for, which may be null.
 */
package reportmodel;

import filters.ReportFilter;

/** A loaded report with its filter (null when it has none). */
public final class ReportSnapshot {
    public final String title;
    public final ReportFilter filter;

    public ReportSnapshot(String title, ReportFilter filter) {
        this.title = title;
        this.filter = filter;
    }
}
