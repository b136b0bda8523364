/*
 * Six groupings: four time spans, followed by GENDER and CLASS.
 */
package app.report.model;

/** What a report's x axis groups its values by. */
public enum ReportXAxis {
    DAY,
    WEEK,
    MONTH,
    YEAR,
    GENDER,
    CLASS
}
