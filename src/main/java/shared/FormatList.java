/*
 * Wraps an event list so parts can be added one call at a time, and exposes the list's backing
 * items directly.
 */
package shared;

import java.util.ArrayList;

import app.camera.impl.EventList;
import events.EventSource;

/** A builder's parts in order, kept in an {@link EventList}; a sequence added is added part by part. */
public final class FormatList {
    public final EventList list;
    public final ArrayList items;

    public FormatList(EventList list) {
        this.list = list;
        // Shares the list's own item storage, so reads through items see every part added through
        // add.
        this.items = list.items;
    }

    public void add(Object format) {
        // Every part must be an EventSource; anything else fails the cast with ClassCastException.
        list.addAll((EventSource) format);
    }
}
