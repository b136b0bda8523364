/*
 * Holds one Kotlin class and answers its simple name straight from that class, computing nothing
 * itself.
 */
package intrinsics;

import kotlin.reflect.KClass;

/** A Kotlin class reference of a Java class. */
public class KotlinClassRef {
    public final KClass<?> kotlinClass;

    public KotlinClassRef(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    /** The class's simple name as Kotlin gives it; null for an anonymous class. */
    public String simpleName() {
        return kotlinClass.getSimpleName();
    }
}
