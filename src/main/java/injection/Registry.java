/*
 * Holds the container's factories in a concurrent map keyed by string, plus one root scope over
 * the same container.
 */
package injection;

import container.AppContainer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The container's instance factories by key, and its root scope. */
public final class Registry {
    public final Map<String, InstanceFactory> instances = new ConcurrentHashMap<>();
    public final Scope rootScope;

    public Registry(AppContainer container) {
        this.rootScope = new Scope(container);
    }
}
