package events;

/**
 * Something an EventList can take in: either one event ({@link SingleEvent}) or a group of them
 * ({@link EventGroup}).
 */
public interface EventSource {
}
