/*
 * An identity-only marker that holds no state and relies on Object's equals and hashCode.
 */
package state;

/**
 * Marks a place among the recorded groups (its location is not kept); two anchors are the same
 * only when they are the same object.
 */
public final class Anchor {
    public Anchor(int location) {
    }
}
