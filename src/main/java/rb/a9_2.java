package rb;

import kotlin.text.CharsKt;

/** Character tests of Kotlin's standard library under the names the task code calls. */
public final class a9_2 {
    private a9_2() {
    }

    /** True for whitespace characters (Kotlin's Char.isWhitespace). */
    public static boolean c(char ch) {
        return CharsKt.isWhitespace(ch);
    }
}
