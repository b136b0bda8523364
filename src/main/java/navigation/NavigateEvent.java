package navigation;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A request to navigate to destination (a route or another navigation target). clearBackStack
 * empties the back stack first; popUpTo names the destination to pop back to (inclusive when
 * popUpToInclusive). Each event gets its own id, so two equal requests stay two events.
 */
public final class NavigateEvent {
    private static final AtomicLong NEXT_ID = new AtomicLong();

    public final Object destination;
    public final boolean clearBackStack;
    public final Object popUpTo;
    public final boolean popUpToInclusive;
    public final boolean launchSingleTop;
    public final long id;

    public NavigateEvent(Object destination, boolean clearBackStack, Object popUpTo, boolean popUpToInclusive,
            boolean launchSingleTop) {
        this.destination = destination;
        this.clearBackStack = clearBackStack;
        this.popUpTo = popUpTo;
        this.popUpToInclusive = popUpToInclusive;
        this.launchSingleTop = launchSingleTop;
        this.id = NEXT_ID.incrementAndGet();
    }

    /**
     * The defaults form: bit 2 of defaults means clearBackStack false, bit 4 popUpTo null, bits 8
     * and 16 popUpToInclusive and launchSingleTop false (always false in this form).
     */
    public NavigateEvent(Object destination, boolean clearBackStack, Object popUpTo, int defaults) {
        this(destination, (defaults & 2) == 0 && clearBackStack, (defaults & 4) != 0 ? null : popUpTo, false, false);
    }

    @Override
    public String toString() {
        return "NavigateEvent(destination=" + destination + ", clearBackStack=" + clearBackStack + ", popUpTo=" + popUpTo
                + ", popUpToInclusive=" + popUpToInclusive + ", launchSingleTop=" + launchSingleTop + ", id=" + id + ')';
    }
}
