/*
 * Gives UnaryFunction a name in this package; it adds no members.
 */
package app.auth;

public interface ResultHandler extends functions.UnaryFunction {
}
