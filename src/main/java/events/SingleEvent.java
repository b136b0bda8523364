package events;

import app.camera.impl.Event;

/**
 * One event, added to an EventList as it is.
 */
public interface SingleEvent extends EventSource, Event {
}
