/*
 * On each call, wraps the Kotlin class that Kotlin reflection gives for a Java class in a new
 * TypeRef.
 */
package intrinsics;

import kotlin.jvm.internal.Reflection;

import reflect.TypeRef;

/** Type refs of Java classes. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static TypeRef of(Class<?> type) {
        return new TypeRef(Reflection.getOrCreateKotlinClass(type));
    }
}
