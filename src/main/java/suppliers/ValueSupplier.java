/*
 * A minimal untyped supplier; whether each call gives a new value is up to the implementation.
 */
package suppliers;

/** Supplies a value on each call. */
public interface ValueSupplier {
    Object get();
}
