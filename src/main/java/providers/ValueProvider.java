package providers;

/** {@link provider.ValueProvider} under the name KindValueProvider uses. */
public interface ValueProvider extends provider.ValueProvider {
}
