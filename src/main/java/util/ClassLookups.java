/*
 * Gives Java code the Class behind a ClassReference by reading its jClass field directly.
 */
package util;

import checks.ClassReference;

/** Lookups between class references and Java classes. */
public final class ClassLookups {
    private ClassLookups() {
    }

    /** The Java class a class reference names. */
    public static Class toJavaClass(ClassReference reference) {
        return reference.jClass;
    }
}
