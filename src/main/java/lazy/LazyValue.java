/*
 * Puts Kotlin's lazy behind the Lazy interface, forwarding getValue and isInitialized to one
 * delegate made at construction.
 */
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * A value built by its initializer on the first getValue() and kept from then on, through
 * Kotlin's own lazy of the given thread-safety mode (SYNCHRONIZED unless given).
 */
public class LazyValue implements Lazy<Object> {
    private final Lazy<Object> delegate;

    public LazyValue(Function0<?> initializer) {
        this(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    @SuppressWarnings("unchecked")
    public LazyValue(LazyThreadSafetyMode mode, Function0<?> initializer) {
        // The cast only widens the initializer's result to Object. Under SYNCHRONIZED, an
        // initializer that throws leaves the value unset, so the next getValue runs it again.
        this.delegate = LazyKt.lazy(mode, (Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
