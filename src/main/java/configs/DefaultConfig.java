/*
 * The private constructor makes INSTANCE the only value, so comparing by identity is enough.
 */
package configs;

/** The DefaultConfig value, one instance only. */
public final class DefaultConfig {
    public static final DefaultConfig INSTANCE = new DefaultConfig();

    private DefaultConfig() {
    }
}
