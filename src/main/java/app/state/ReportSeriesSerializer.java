/*
 * Builds a new ValueHolder for each call of of().
 */
package app.state;

/**
 * Makes observable value holders.
 */
public final class ReportSeriesSerializer {
    private ReportSeriesSerializer() {}

    /** A new holder starting at value. */
    public static ValueHolder of(Object value) {
        // Every call returns a separate holder, so two holders never share updates.
        return new ValueHolder(value);
    }
}
