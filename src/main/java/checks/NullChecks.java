/*
 * Another empty subclass of intrinsics.Checks, under a null-check name.
 */
package checks;

public final class NullChecks extends intrinsics.Checks {
}
