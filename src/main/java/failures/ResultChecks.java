/*
 * Exposes Kotlin's Result failure check to Java, so a resumed value can be tested before it is
 * used as a success.
 */
package failures;

import kotlin.ResultKt;

/** Checks of the values a suspending block is resumed with. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception of a failed result; a successful value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
