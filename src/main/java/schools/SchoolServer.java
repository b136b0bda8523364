/*
 * Holds only the server URL, in a final, unchecked field that may be null.
 */
package schools;

/** A school as the editors know it: url is the URL of the school's server. */
public final class SchoolServer {
    public final String url;

    public SchoolServer(String url) {
        this.url = url;
    }
}
