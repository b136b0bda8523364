/*
 * Lets one value builder be called as get, create, invoke or produce; an implementer must override
 * get or create, since the defaults call each other without end.
 */
package provider;

import kotlin.jvm.functions.Function0;

/**
 * Builds a value on request; the initializer of a lazily resolved value. Implementers override
 * either get() or create(), which are the same call under two names; invoke() and produce() hand
 * on to them.
 */
public interface ValueProvider extends Function0<Object>, functions.ValueProvider {
    default Object get() {
        return create();
    }

    default Object create() {
        return get();
    }

    @Override
    default Object invoke() {
        return get();
    }

    @Override
    default Object produce() {
        return get();
    }
}
