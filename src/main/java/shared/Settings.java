/*
 * A read interface over prioritized settings, which implementations either hold themselves or read
 * from a parent. Lookups that need the key to be present throw when it is missing. getOrDefault
 * and getPriorities answer for an absent key without throwing.
 */
package shared;

import java.util.Set;

import capture.SettingVisitor;

/** Values by key, each held at a {@link SettingPriority}: the settings of a camera use case. */
public interface Settings {
    /**
     * True exactly when the key is set at some priority.
     */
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
}
