/*
 * Exposes intrinsics.Checks under this package; it adds no members.
 */
package app.checks;

public final class Checks extends intrinsics.Checks {
}
