/*
 * Lets a settings object answer every read from a parent, so an implementer only has to supply
 * getParent. Each default method hands this holder itself, not its parent, to a shared helper, and
 * the helper decides how the parent is consulted.
 */
package shared;

import java.util.Set;

import app.ui.ComposeHelpers;
import capture.SettingVisitor;

/** Settings read from the holder's parent settings. */
public interface SettingsHolder extends Settings {
    /**
     * The settings that reads are meant to come from; it is the only method an implementer must
     * write.
     */
    Settings getParent();

    @Override
    default boolean contains(SettingKey key) {
        return ComposeHelpers.containsSetting(this, key);
    }

    @Override
    default void visit(SettingVisitor visitor) {
        ComposeHelpers.visitSettings(this, visitor);
    }

    @Override
    default SettingPriority getPriority(SettingKey key) {
        return ComposeHelpers.getSettingPriority(this, key);
    }

    @Override
    default Set getPriorities(SettingKey key) {
        return ComposeHelpers.getSettingPriorities(this, key);
    }

    @Override
    default Set listKeys() {
        return ComposeHelpers.listSettingKeys(this);
    }

    @Override
    default Object get(SettingKey key) {
        return ComposeHelpers.getSetting(this, key);
    }

    @Override
    default Object getOrDefault(SettingKey key, Object defaultValue) {
        return ComposeHelpers.getSettingOrDefault(this, key, defaultValue);
    }

    @Override
    default Object getAt(SettingKey key, SettingPriority priority) {
        return ComposeHelpers.getSettingAt(this, key, priority);
    }
}
