package text;

/**
 * Prefix and suffix tests of a string, optionally ignoring case.
 */
public class StringMatching {
    public static boolean startsWith(String str, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return str.startsWith(prefix);
        }
        return str.regionMatches(true, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String str, String suffix, boolean ignoreCase) {
        if (!ignoreCase) {
            return str.endsWith(suffix);
        }
        return str.regionMatches(true, str.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
