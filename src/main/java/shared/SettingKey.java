/*
 * A typed setting name that is simply a camera option key, so settings and option bundles use the
 * same keys.
 */
package shared;

import app.camera.impl.OptionKey;

/** Names one setting; the same as a camera {@link OptionKey} (equal id, value class and token). */
public class SettingKey extends OptionKey {
    public SettingKey(String id, Class valueClass, Object token) {
        super(id, valueClass, token);
    }
}
