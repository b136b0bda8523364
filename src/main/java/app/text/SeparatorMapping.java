/*
 * An immutable holder of the two separator positions and the last index of a list with two
 * inserted separator rows; it has no logic of its own.
 */
package app.text;

/**
 * Where two separator rows sit in a list: before firstSeparator and before secondSeparator, over
 * positions up to lastIndex.
 */
public final class SeparatorMapping {
    public final int firstSeparator;
    public final int secondSeparator;
    public final int lastIndex;

    public SeparatorMapping(int firstSeparator, int secondSeparator, int lastIndex) {
        this.firstSeparator = firstSeparator;
        this.secondSeparator = secondSeparator;
        this.lastIndex = lastIndex;
    }
}
