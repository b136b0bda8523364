/*
 * Read-only option lookup by key.
 */
package app.camera.impl;

/**
 * A set of camera options, each read through its {@link OptionKey}.
 */
public interface SeriesVisualType {
    /**
     * The value stored under key (a stored null included), or defaultValue when the key is unset.
     */
    Object retrieveOption(OptionKey key, Object defaultValue);

    /**
     * Tells a stored null apart from an unset key, which retrieveOption alone cannot do.
     */
    boolean containsOption(OptionKey key);
}
