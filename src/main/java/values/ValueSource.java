/*
 * Lets code visit each name with its list of values through a Kotlin two-argument function.
 */
package values;

import kotlin.jvm.functions.Function2;

/**
 * String values by name that can be walked through, each name with its list of values.
 */
public interface ValueSource {
    void forEach(Function2<? super String, ? super java.util.List<String>, ?> body);
}
