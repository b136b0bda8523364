package app.camera.impl;

/**
 * An item kept in an {@link EventList}; the list reads each item back as an Event.
 */
public interface Event {
}
