/*
 * Holds an item's title and its URL as text, both final and fixed at construction.
 */
package content;

/** A piece of learning content: its title and where it is found. */
public final class ContentItem {
    public final String title;
    public final String url;

    public ContentItem(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
