package app.lambdas;

/**
 * A one-argument function whose result the caller casts to what it expects.
 */
public interface Transformer extends functions.UnaryFunction {
}
