package rb;

import kotlin.jvm.functions.Function0;

import nh.o_2;

/** {@link factory.LazyFactory} for StringResources2: wraps a function of no arguments or a provider in a lazy value that calls it once. */
public final class u9_2 {
    private u9_2() {
    }

    public static o_2 b(Function0<?> initializer) {
        return new o_2(initializer);
    }

    public static o_2 b(provider.ValueProvider initializer) {
        return new o_2(initializer);
    }
}
