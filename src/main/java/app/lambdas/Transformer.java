package app.lambdas;

/**
 * A one-argument function whose result the caller casts to what it expects.
 */
public interface Transformer {
    Object invoke(Object value);
}
