/*
 * Two drawing styles; ReportSeries defaults to BAR_CHART when none is given.
 */
package app.report.model;

/** How a report series is drawn. */
public enum ReportSeriesVisualType {
    BAR_CHART,
    LINE_GRAPH
}
