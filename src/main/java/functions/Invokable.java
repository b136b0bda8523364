package functions;

/** A one-argument function; the same shape as {@link UnaryFunction}, under the dispatchers' name. */
public interface Invokable extends UnaryFunction {
}
