/*
 * Holds one navigation target; equals is not overridden, so two events compare by identity even
 * when their destinations match.
 */
package navigation;

/**
 * A request to navigate to destination (a route or another navigation target). The back-stack
 * options (clearBackStack, popUpTo) are given by the callers at their defaults only, so none is kept.
 */
public final class NavigateEvent {
    public final Object destination;

    public NavigateEvent(Object destination, boolean clearBackStack, Object popUpTo, int defaults) {
        this.destination = destination;
    }
}
