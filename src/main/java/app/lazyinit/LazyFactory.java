/*
 * Static-only factory: each create call wraps the provider as the initializer of a new
 * app.lazy.LazyValue.
 */
package app.lazyinit;

import app.lazy.LazyValue;
import provider.ValueProvider;

/** {@link factory.LazyFactory} for StringKeys: the same lazy value, typed as app.lazy.LazyValue. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(ValueProvider provider) {
        return new LazyValue(provider);
    }
}
