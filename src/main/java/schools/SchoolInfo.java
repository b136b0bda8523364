/*
 * An immutable name and URL pair; neither field is checked, so either may be null.
 */
package schools;

/** A school: its name and the URL of its web site. */
public final class SchoolInfo {
    public final String name;
    public final String url;

    public SchoolInfo(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
