/*
 * Shares one settings object so callers need not build their own.
 */
package gestures;

/**
 * Default gesture settings.
 */
public final class GestureDefaults {
    public static final GestureSettings DEFAULT = new GestureSettings();

    private GestureDefaults() {
    }
}
