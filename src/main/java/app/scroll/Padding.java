/*
 * Immutable pair of padding amounts along the scroll axis, fixed at construction.
 */
package app.scroll;

/**
 * Content padding before and after the items along the scroll axis.
 */
public final class Padding {
    public final float start;
    public final float end;

    public Padding(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
