package rb;

import nh.o_2;

/** {@link factory.LazyFactory} for StringResources2: wraps an a_2 or a provider in a lazy value that calls it once. */
public final class u9_2 {
    private u9_2() {
    }

    public static o_2 b(ci.a_2 initializer) {
        return new o_2(initializer::a);
    }

    public static o_2 b(provider.ValueProvider initializer) {
        return new o_2(initializer);
    }
}
