/*
 * Immutable filter record; all four values are fixed at construction, and nothing checks the
 * strings, so any of them may be null.
 */
package app.report.model;

/** A chosen report filter: its id, the school and section it applies to, and the query text. */
public final class FilterResult {
    public final long id;
    public final String schoolId;
    public final String sectionId;
    public final String query;

    public FilterResult(long id, String schoolId, String sectionId, String query) {
        this.id = id;
        this.schoolId = schoolId;
        this.sectionId = sectionId;
        this.query = query;
    }
}
