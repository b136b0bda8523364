package state;

/**
 * Marks a place among the recorded groups; two anchors are the same only when they are the same
 * object.
 */
public final class Anchor {
    public final int location;

    public Anchor(int location) {
        this.location = location;
    }
}
