/*
 * Four units in ascending length; reordering them changes each constant's ordinal.
 */
package app.report.model;

/** The unit of a relative report period (UnitCount): the last count days, weeks, months or years. */
public enum RangeUnit {
    DAY,
    WEEK,
    MONTH,
    YEAR
}
