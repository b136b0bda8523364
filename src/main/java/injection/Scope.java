/*
 * Resolves values through its container's registry: a key finds an InstanceFactory, which builds
 * or returns the value for this scope.
 */
package injection;

import container.AppContainer;

/** Looks values up in the definitions of its container. */
public final class Scope {
    public final AppContainer container;

    public Scope(AppContainer container) {
        this.container = container;
    }

    /** The value declared under the key; IllegalStateException when nothing is. */
    public Object get(String key) {
        InstanceFactory factory = container.registry.instances.get(key);
        if (factory == null) {
            throw new IllegalStateException("No definition found for '" + key + "'");
        }
        return factory.get(this);
    }

    public <T> T get(Class<T> type) {
        // The key is the class's full name, such as injection.Scope; a value of another type
        // throws ClassCastException.
        return type.cast(get(type.getName()));
    }
}
