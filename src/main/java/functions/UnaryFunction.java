package functions;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument; any Kotlin one-argument function shape, callable from Java through
 * {@code invoke}.
 */
public interface UnaryFunction extends Function1<Object, Object> {
}
