package shared;

import java.util.Set;

import app.camera.impl.OptionKey;
import app.camera.impl.SeriesVisualType;
import capture.SettingVisitor;

/**
 * Values by key, each held at a {@link SettingPriority}: the settings of a camera use case, readable
 * as camera options too.
 */
public interface Settings extends SeriesVisualType {
    boolean contains(SettingKey key);

    /** Shows the keys to the visitor in order, until it returns false. */
    void visit(SettingVisitor visitor);

    /** Throws IllegalArgumentException when the key is not set. */
    SettingPriority getPriority(SettingKey key);

    /** The priorities the key is set at; empty when it is not set. */
    Set getPriorities(SettingKey key);

    Set listKeys();

    /** Throws IllegalArgumentException when the key is not set. */
    Object get(SettingKey key);

    Object getOrDefault(SettingKey key, Object defaultValue);

    /** Throws IllegalArgumentException when the key is not set at that priority. */
    Object getAt(SettingKey key, SettingPriority priority);

    @Override
    default Object retrieveOption(OptionKey key, Object defaultValue) {
        return key instanceof SettingKey ? getOrDefault((SettingKey) key, defaultValue) : defaultValue;
    }

    @Override
    default boolean containsOption(OptionKey key) {
        return key instanceof SettingKey && contains((SettingKey) key);
    }
}
