/*
 * Static delegates to Kotlin's string prefix and suffix checks; an empty prefix or suffix always
 * matches.
 */
package text;

import kotlin.text.StringsKt;

/**
 * Prefix and suffix tests of a string, optionally ignoring case (Kotlin's own).
 */
public class StringMatching {
    public static boolean startsWith(String str, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(str, prefix, ignoreCase);
    }

    public static boolean endsWith(String str, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(str, suffix, ignoreCase);
    }
}
