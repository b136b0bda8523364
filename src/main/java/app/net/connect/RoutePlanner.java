/*
 * Planner over a fixed route list. plan first drains deferredPlans from the front, then builds a
 * fresh ConnectPlan from the next route, and throws once both queues are empty. hasNext ignores
 * the failed connection and reports only whether either queue still holds an entry.
 */
package app.net.connect;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayDeque;
import java.util.Collection;

/**
 * Plans connections for call: follow-up plans in deferredPlans first, then one fresh plan per
 * remaining route.
 */
public final class RoutePlanner implements Planner {
    public final Call call;
    /**
     * Public so callers can push follow-up plans, which are tried before any fresh route.
     */
    public final ArrayDeque<ConnectPlan> deferredPlans = new ArrayDeque<>();
    private final ArrayDeque<InetSocketAddress> routes;
    private final int connectTimeoutMillis;
    private final boolean tls;

    public RoutePlanner(Call call, Collection<InetSocketAddress> routes, int connectTimeoutMillis, boolean tls) {
        this.call = call;
        // Copies the routes into its own queue, so polling never drains the caller's collection.
        this.routes = new ArrayDeque<>(routes);
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.tls = tls;
    }

    @Override
    public ConnectPlan plan() throws IOException {
        ConnectPlan deferred = deferredPlans.pollFirst();
        if (deferred != null) {
            return deferred;
        }
        InetSocketAddress route = routes.poll();
        if (route == null) {
            throw new IOException("Exhausted all routes");
        }
        return new ConnectPlan(route, connectTimeoutMillis, tls);
    }

    @Override
    public boolean hasNext(Connection failed) {
        return !deferredPlans.isEmpty() || !routes.isEmpty();
    }
}
