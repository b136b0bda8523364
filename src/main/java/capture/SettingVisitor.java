package capture;

import shared.SettingKey;

/** Is shown the keys of a set of settings in turn. */
public interface SettingVisitor {
    /** Returns false to stop the visit before the remaining keys. */
    boolean onSetting(SettingKey key);
}
