package app.content;

import java.util.Set;

/**
 * A string resource: its key ("string:&lt;name&gt;") and the items (packaged file records) that
 * hold its text. Two entries are equal when key and items are.
 */
public class a0_2 {
    public final String key;
    public final Set items;

    public a0_2(String key, Set items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a0_2 && key.equals(((a0_2) other).key) && items.equals(((a0_2) other).items);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + items.hashCode();
    }
}
