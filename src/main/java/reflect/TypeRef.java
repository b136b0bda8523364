package reflect;

import kotlin.reflect.KClass;

/** A type named by its Kotlin class; two refs of the same class are equal. */
public final class TypeRef {
    public final KClass<?> kotlinClass;

    public TypeRef(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeRef && ((TypeRef) other).kotlinClass.equals(kotlinClass);
    }

    @Override
    public int hashCode() {
        return kotlinClass.hashCode();
    }

    @Override
    public String toString() {
        return kotlinClass.toString();
    }
}
