/*
 * The private constructor makes INSTANCE the only value, so comparing by identity is enough.
 */
package configs;

/** The FallbackConfig value, one instance only. */
public final class FallbackConfig {
    public static final FallbackConfig INSTANCE = new FallbackConfig();

    private FallbackConfig() {
    }
}
