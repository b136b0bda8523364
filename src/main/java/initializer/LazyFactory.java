/*
 * A static forwarder: lazy hands its provider to factory.LazyFactory.create and returns that
 * result unchanged.
 */
package initializer;

import lazy.LazyValue;
import provider.ValueProvider;

/** {@link factory.LazyFactory} under the name StringResources uses. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue lazy(ValueProvider provider) {
        return factory.LazyFactory.create(provider);
    }
}
