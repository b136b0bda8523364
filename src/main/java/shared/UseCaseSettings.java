/*
 * Adds typed access to the input dynamic range on top of parent-backed use case settings, reading
 * it through a shared helper.
 */
package shared;

import app.ui.ComposeHelpers;
import range.RangeSpec;

/** The settings of one camera use case. */
public interface UseCaseSettings extends SettingsHolder {
    /** The dynamic range of the input images, {@link RangeSpec#DEFAULT} when unset. */
    default RangeSpec getRange() {
        return ComposeHelpers.getRange(this);
    }
}
