/*
 * Creates a value for its kind on each get call: kind 28 gives a new, empty ConcurrentHashMap each
 * time, and any other kind throws IllegalArgumentException.
 */
package providers;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Initializer of a lazily created value, chosen by kind. Kind 28 is PlatformPaths' lazyStore: an
 * empty store of values by key, safe to share between threads.
 */
public final class ValueInitializer implements ValueProvider {
    public final int kind;

    public ValueInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 28) {
            return new ConcurrentHashMap<String, Object>();
        }
        throw new IllegalArgumentException("No value of kind " + kind);
    }
}
