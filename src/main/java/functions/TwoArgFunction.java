package functions;

import kotlin.jvm.functions.Function2;

/** A function of two arguments; any Kotlin two-argument function shape. */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
