/*
 * Gives class references value equality: a TypeRef equals another TypeRef of an equal Kotlin
 * class, and hashCode follows the class so equal refs hash alike.
 */
package reflect;

import intrinsics.KotlinClassRef;
import kotlin.reflect.KClass;

/** A type named by its Kotlin class (a {@link KotlinClassRef}); two refs of the same class are equal. */
public final class TypeRef extends KotlinClassRef {
    public TypeRef(KClass<?> kotlinClass) {
        super(kotlinClass);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeRef && ((TypeRef) other).kotlinClass.equals(kotlinClass);
    }

    @Override
    public int hashCode() {
        return kotlinClass.hashCode();
    }
}
