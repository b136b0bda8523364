/*
 * An enum whose only value is MEDIUM.
 */
package display;

/** A size or quality tier. */
public enum Tier {
    MEDIUM
}
