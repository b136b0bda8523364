/*
 * Gives UnaryFunction a name in this package; it adds no members.
 */
package app.callbacks;

public interface ValueCallback extends functions.UnaryFunction {
}
