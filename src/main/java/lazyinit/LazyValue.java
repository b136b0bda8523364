/*
 * Builds a lazy.LazyValue from a LazyMode by passing on the Kotlin thread-safety mode that the
 * LazyMode holds.
 */
package lazyinit;

import kotlin.jvm.functions.Function0;

/** {@link lazy.LazyValue} under the name the report model uses, built in a given mode. */
public class LazyValue extends lazy.LazyValue {
    public LazyValue(LazyMode mode, Function0<?> initializer) {
        super(mode.threadSafety, initializer);
    }
}
