/*
 * A singleton with no state; its only use is as the shared INSTANCE value.
 */
package shared;

/** The SharedConfig value, one instance only. */
public final class SharedConfig {
    public static final SharedConfig INSTANCE = new SharedConfig();

    private SharedConfig() {
    }
}
