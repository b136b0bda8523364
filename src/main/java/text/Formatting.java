/*
 * Text helpers. prefixed appends the decimal form of the value, so a negative value keeps its
 * minus sign: prefixed(-1, "x") is "x-1".
 */
package text;

/**
 * Text helpers.
 */
public final class Formatting {
    private Formatting() {
    }

    /**
     * prefix followed by the value, e.g. prefixed(3, "Unknown visibility ") is
     * "Unknown visibility 3".
     */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
