/*
 * Lets code ask for a value when it is needed instead of holding it now.
 */
package functions;

/** Gives a value on each call of {@link #produce()}. */
public interface ValueProvider {
    Object produce();
}
