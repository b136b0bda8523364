/*
 * Exposes intrinsics.Checks in this package without adding anything.
 */
package app.util;

public final class Checks extends intrinsics.Checks {
}
