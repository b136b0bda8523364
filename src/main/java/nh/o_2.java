package nh;

import kotlin.jvm.functions.Function0;

/** {@link lazy.LazyValue} under the name StringResources2 uses. */
public class o_2 extends lazy.LazyValue {
    public o_2(Function0<?> initializer) {
        super(initializer);
    }
}
