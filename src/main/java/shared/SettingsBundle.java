/*
 * Holds settings in two maps that share their keys: values in the inherited options map, and
 * priorities here. The priorities map decides which keys exist and in what order, so every read
 * checks it first and only then fetches from options. Each key has exactly one priority, so
 * getPriorities is either empty or a single element. A bundle is filled only through copyFrom or
 * through subclass writers such as put.
 */
package shared;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.camera.impl.OptionBundle;
import capture.SettingVisitor;

/** Settings that are not changed after they are built; keys keep the order they were first set in. */
public class SettingsBundle extends OptionBundle implements Settings {
    /** The bundle without settings. */
    public static final SettingsBundle EMPTY = new SettingsBundle();

    /**
     * Records which keys exist and in what order. A key counts as set only if it is here, even
     * when options holds a value for it.
     */
    protected final Map<SettingKey, SettingPriority> priorities = new LinkedHashMap<>();

    protected SettingsBundle() {
    }

    /** A bundle with the same keys, values and priorities as settings. */
    public static SettingsBundle from(Settings settings) {
        SettingsBundle bundle = new SettingsBundle();
        bundle.copyFrom(settings);
        return bundle;
    }

    /**
     * Reads every listed key with get and getPriority, so a source that cannot answer them for one
     * of its own keys throws here. A key that is already present is overwritten in place and keeps
     * its position.
     */
    protected final void copyFrom(Settings settings) {
        for (Object key : settings.listKeys()) {
            SettingKey settingKey = (SettingKey) key;
            options.put(settingKey, settings.get(settingKey));
            priorities.put(settingKey, settings.getPriority(settingKey));
        }
    }

    @Override
    public boolean contains(SettingKey key) {
        return priorities.containsKey(key);
    }

    @Override
    public void visit(SettingVisitor visitor) {
        // Walks the keys in first-set order and stops at the first false. The visitor must not add
        // keys to this bundle during the walk, or iteration fails with
        // ConcurrentModificationException.
        for (SettingKey key : priorities.keySet()) {
            if (!visitor.onSetting(key)) {
                return;
            }
        }
    }

    @Override
    public SettingPriority getPriority(SettingKey key) {
        SettingPriority priority = priorities.get(key);
        if (priority == null) {
            throw new IllegalArgumentException("Setting does not exist: " + key);
        }
        return priority;
    }

    @Override
    public Set getPriorities(SettingKey key) {
        SettingPriority priority = priorities.get(key);
        return priority == null ? Collections.emptySet() : Collections.singleton(priority);
    }

    @Override
    public Set listKeys() {
        // Returns a copy, so callers can keep iterating while the bundle changes and cannot change
        // the bundle through the set.
        return Collections.unmodifiableSet(new LinkedHashSet<>(priorities.keySet()));
    }

    @Override
    public Object get(SettingKey key) {
        // Called only so that an absent key throws; its result is unused, which means a key set to
        // null still returns null.
        getPriority(key);
        return options.get(key);
    }

    @Override
    public Object getOrDefault(SettingKey key, Object defaultValue) {
        // Uses contains rather than a null check, so a key stored with a null value returns null,
        // not defaultValue.
        return contains(key) ? options.get(key) : defaultValue;
    }

    @Override
    public Object getAt(SettingKey key, SettingPriority priority) {
        // An absent key throws from getPriority before the comparison is made. For example, a key
        // held at REQUIRED and read at OPTIONAL throws the second message.
        if (getPriority(key) != priority) {
            throw new IllegalArgumentException("Setting " + key + " is not set at priority " + priority);
        }
        return options.get(key);
    }
}
