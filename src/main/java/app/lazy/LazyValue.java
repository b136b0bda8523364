/*
 * Subclass that adds nothing; all behavior comes from lazy.LazyValue, given the initializer.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;

/** {@link lazy.LazyValue} under the name StringKeys uses. */
public class LazyValue extends lazy.LazyValue {
    public LazyValue(Function0<?> initializer) {
        super(initializer);
    }
}
