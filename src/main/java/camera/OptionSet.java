package camera;

import app.camera.impl.OptionBundle;
import app.camera.impl.OptionKey;

/**
 * Options that can still be set: a later value for the same key replaces the earlier one.
 */
public final class OptionSet extends OptionBundle {
    public void insertOption(OptionKey key, Object value) {
        options.put(key, value);
    }
}
