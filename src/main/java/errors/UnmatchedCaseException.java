package errors;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown when a value is of none of the kinds a branch knows (Kotlin's exception for a
 * when-expression that matched no branch).
 */
public class UnmatchedCaseException extends NoWhenBranchMatchedException {
}
