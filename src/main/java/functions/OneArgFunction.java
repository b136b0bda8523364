package functions;

/** The same one-argument function as {@link UnaryFunction}, under the name the format steps use. */
public interface OneArgFunction extends UnaryFunction {
}
