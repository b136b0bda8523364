/*
 * Holds one report filter condition as an immutable value with value equality, so filters with the
 * same id, field, condition and value compare equal and hash alike.
 */
package filters;

import java.util.Objects;

/**
 * A condition on a report's data: field, condition and value; id 0 and null parts are the
 * defaults of a new filter.
 */
public final class ReportFilter {
    public final long id;
    public final String field;
    public final String condition;
    public final String value;

    public ReportFilter(long id, String field, String condition, String value) {
        this.id = id;
        this.field = field;
        this.condition = condition;
        this.value = value;
    }

    /** A new filter with every part at its default (id 0, the rest null); defaults is the mask of defaulted parts. */
    public ReportFilter(int defaults, Object unused) {
        this(0L, null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportFilter)) {
            return false;
        }
        ReportFilter that = (ReportFilter) other;
        // Objects.equals counts two null parts as equal, so two new default filters equal each
        // other.
        return id == that.id && Objects.equals(field, that.field) && Objects.equals(condition, that.condition)
                && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null parts and uses the same four parts as equals, so equal filters
        // always get equal hashes.
        return Objects.hash(id, field, condition, value);
    }
}
