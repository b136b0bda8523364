package app.events;

public interface EventHandler {
    void invoke(Object event);
}
