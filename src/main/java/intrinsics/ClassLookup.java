package intrinsics;

import kotlin.jvm.internal.Reflection;

/** Kotlin class references of Java classes. */
public final class ClassLookup {
    private ClassLookup() {
    }

    public static KotlinClassRef lookup(Class<?> type) {
        return new KotlinClassRef(Reflection.getOrCreateKotlinClass(type));
    }
}
