package factory;

import lazy.LazyValue;
import provider.ValueProvider;

/** Wraps a provider in a lazy value that runs it once, on the first getValue(). */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(ValueProvider provider) {
        return new LazyValue(provider);
    }
}
