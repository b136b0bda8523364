package app.providers;

/** {@link provider.ValueProvider} under the name the StringEntries classes use. */
public interface ValueProvider extends provider.ValueProvider {
}
