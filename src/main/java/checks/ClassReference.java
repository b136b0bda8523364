/*
 * An immutable holder of a raw Java Class that stands for a Kotlin class reference.
 */
package checks;

/** A reference to a class, as Kotlin code names it (Foo::class). */
public final class ClassReference {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }
}
