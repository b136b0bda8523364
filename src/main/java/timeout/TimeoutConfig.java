/*
 * Provides the default HTTP timeout settings as a fixed holder. Its single value is stored as a
 * Long under requestTimeoutMillis, so readers must cast it to Long.
 */
package timeout;

import java.util.Collections;

import settings.SettingsHolder;

/** Timeouts of the app's HTTP requests. */
public final class TimeoutConfig {
    /** The default: a request may run 100000000 ms; no connect or socket timeout is set. */
    public static final SettingsHolder DEFAULT =
            new SettingsHolder(Collections.singletonMap("requestTimeoutMillis", 100000000L));

    private TimeoutConfig() {
    }
}
