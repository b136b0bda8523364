/*
 * Pairs an indicator's id with its display name, both fixed at construction.
 */
package reportmodel;

/** An indicator a report series can show: its id and name. */
public final class SeriesVisualType {
    public final String id;
    public final String name;

    public SeriesVisualType(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
