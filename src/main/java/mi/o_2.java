package mi;

import kotlin.text.StringsKt;

/** Text helpers of Kotlin's standard library under the names the task code calls. */
public final class o_2 {
    private o_2() {
    }

    /** True when text is empty or only whitespace. */
    public static boolean D(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** text without leading and trailing whitespace. */
    public static CharSequence Z(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * Index of the first ch in text at or after startIndex, or -1. Bit 2 of defaults means "from
     * the start" (startIndex 0); the search is always case-sensitive.
     */
    public static int A(CharSequence text, char ch, int startIndex, int defaults) {
        return StringsKt.indexOf(text, ch, (defaults & 2) != 0 ? 0 : startIndex, false);
    }
}
