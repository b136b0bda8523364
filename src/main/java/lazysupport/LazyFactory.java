/*
 * Wraps a ValueProvider in a LazyValue with the mode given; the private constructor means the
 * class has no instances.
 */
package lazysupport;

import lazyinit.LazyMode;
import lazyinit.LazyValue;
import provider.ValueProvider;

/** {@link factory.LazyFactory} with a chosen thread-safety mode, for the report model. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue lazy(LazyMode mode, ValueProvider provider) {
        return new LazyValue(mode, provider);
    }
}
