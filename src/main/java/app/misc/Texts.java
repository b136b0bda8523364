/*
 * Static-only helper class; prefix places the prefix before the number and adds no separator.
 */
package app.misc;

/**
 * Small text helpers.
 */
public final class Texts {
    private Texts() {}

    /** The prefix followed by the number, e.g. "Status Code: 200". */
    public static String prefix(int value, String prefix) {
        return prefix + value;
    }
}
