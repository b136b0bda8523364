package app.errors;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown when a value matches none of the branches that cover all known values.
 */
public class UnexpectedBranchException extends NoWhenBranchMatchedException {
}
