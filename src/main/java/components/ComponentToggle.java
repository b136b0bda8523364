/*
 * Switches an app component between explicitly enabled and explicitly disabled; this call never
 * puts back the manifest's default state.
 */
package components;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/** Turns app components (receivers, services, activities) on and off through the package manager. */
public final class ComponentToggle {
    private ComponentToggle() {
    }

    /** Sets the component's enabled state without killing the app. */
    public static void setEnabled(Context context, Class<?> component, boolean enabled) {
        // DONT_KILL_APP keeps the running process alive; without that flag the system may stop the
        // app when the setting changes.
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, component),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
