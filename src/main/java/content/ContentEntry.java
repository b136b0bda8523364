/*
 * Wraps one ContentItem in summary; the reference stays fixed after construction.
 */
package content;

/** An entry of a content listing; summary is the item it shows. */
public final class ContentEntry {
    public final ContentItem summary;

    public ContentEntry(ContentItem summary) {
        this.summary = summary;
    }
}
