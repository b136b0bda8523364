/*
 * Lets Java callers create a LazyValue from a provider; the provider is handed on unchanged and is
 * not called here.
 */
package factory;

import kotlin.jvm.functions.Function0;
import lazy.LazyValue;

/** Wraps a provider (any function of no arguments) in a lazy value that runs it once, on the first getValue(). */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(Function0<?> provider) {
        return new LazyValue(provider);
    }
}
