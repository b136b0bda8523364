/*
 * Fixed pair of a resource key and its item set, held as given without copying.
 */
package app.content;

import java.util.Set;

/**
 * A drawable resource: its key ("drawable:" plus the file's base name) and the items that locate
 * the packaged file.
 */
public final class ComposeResourceEntry {
    public final String key;
    public final Set items;

    public ComposeResourceEntry(String key, Set items) {
        this.key = key;
        this.items = items;
    }
}
