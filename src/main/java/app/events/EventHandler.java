/*
 * Names the one-argument shape of functions.UnaryFunction in the events package and adds no
 * members.
 */
package app.events;

public interface EventHandler extends functions.UnaryFunction {
}
