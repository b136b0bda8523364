/*
 * The arity given to the constructor is what Kotlin's Lambda reports through getArity.
 */
package runtime;

import kotlin.jvm.internal.Lambda;

/** Base of the app's lambda classes: a Kotlin lambda with a fixed arity. */
public abstract class LambdaBase extends Lambda<Object> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
