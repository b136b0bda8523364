/*
 * A node in a tree of source groups whose leaves are anchors.
 */
package state;

import java.util.ArrayList;

/**
 * Source information recorded for one group (its key is not kept): its children, each an
 * {@link Anchor} or a nested SourceGroup; children is null for a group that has none.
 */
public final class SourceGroup {
    /**
     * Public and mutable, so callers may replace or fill it after construction; readers must
     * handle null.
     */
    public ArrayList children;

    public SourceGroup(int key, ArrayList children) {
        this.children = children;
    }
}
