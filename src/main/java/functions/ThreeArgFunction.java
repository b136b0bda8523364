package functions;

import kotlin.jvm.functions.Function3;

/** A function of three arguments; any Kotlin three-argument function shape. */
public interface ThreeArgFunction extends Function3<Object, Object, Object, Object> {
}
