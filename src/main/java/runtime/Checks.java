/*
 * Exposes intrinsics.Checks under the runtime package; it adds no members of its own.
 */
package runtime;

public final class Checks extends intrinsics.Checks {
}
