/*
 * equals is not overridden, so same-named keys stay distinct and compare by identity.
 */
package semantics;

/** The key of one semantics property. */
public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }
}
