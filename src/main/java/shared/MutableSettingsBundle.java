/*
 * A settings bundle that can still be filled after it is made, either starting empty or starting
 * from a copy of other settings.
 */
package shared;

/** Settings that can still be set. */
public class MutableSettingsBundle extends SettingsBundle {
    protected MutableSettingsBundle() {
    }

    public static MutableSettingsBundle create() {
        return new MutableSettingsBundle();
    }

    /** A bundle starting with the keys, values and priorities of settings. */
    public static MutableSettingsBundle copyOf(Settings settings) {
        MutableSettingsBundle bundle = new MutableSettingsBundle();
        // Copies the keys in their current order into separate maps, so later changes on either
        // side are not shared.
        bundle.copyFrom(settings);
        return bundle;
    }

    /** Sets the key's value and priority, replacing what the key held before. */
    public void put(SettingKey key, SettingPriority priority, Object value) {
        // Both maps are written together so that contains, visit and get stay in step. Putting a
        // key again keeps its first position, because key order comes from the priorities
        // LinkedHashMap.
        options.put(key, value);
        priorities.put(key, priority);
    }
}
