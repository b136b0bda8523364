/*
 * Forwards each lookup to ClassRefs.of for the same class.
 */
package intrinsics;

/** Kotlin class references of Java classes. */
public final class ClassLookup {
    private ClassLookup() {
    }

    public static KotlinClassRef lookup(Class<?> type) {
        return ClassRefs.of(type);
    }
}
