/*
 * Creates base.LazyValue instances around a value provider, building a separate lazy value on each
 * call.
 */
package support;

import base.LazyValue;
import provider.ValueProvider;

/** {@link factory.LazyFactory} for PlatformPaths: the same lazy value, typed as base.LazyValue. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(ValueProvider provider) {
        return new LazyValue(provider);
    }
}
