package app.functions;

import functions.UnaryFunction;

/**
 * A one-argument function (observers, blocks, item providers); the same shape as
 * {@link UnaryFunction}.
 */
public interface Callback extends UnaryFunction {
}
