// Stand-in for org.jetbrains.compose.resources' StringResource (a string's key and the packaged records that hold its text)
package org.jetbrains.compose.resources;

import java.util.Set;

/**
 * A string resource: its key ("string:&lt;name&gt;") and the items (packaged file records) that
 * hold its text. Two entries are equal when key and items are.
 */
public class StringResource {
    public final String key;
    public final Set items;

    public StringResource(String key, Set items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringResource && key.equals(((StringResource) other).key) && items.equals(((StringResource) other).items);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + items.hashCode();
    }
}
