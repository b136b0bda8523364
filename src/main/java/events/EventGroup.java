/*
 * Copies the members into its own list at construction, so later changes to the caller's list do
 * not reach the group.
 */
package events;

import java.util.ArrayList;
import java.util.List;

/**
 * Several single events that an EventList adds one by one, in this order.
 */
public class EventGroup implements EventSource {
    public final List<SingleEvent> members;

    public EventGroup(List<? extends SingleEvent> members) {
        this.members = new ArrayList<>(members);
    }
}
