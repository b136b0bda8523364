/*
 * Writes one-argument debug messages under a tag with the "TransportRuntime." prefix.
 */
package app.support;

import android.util.Log;

/**
 * Debug logging of the transport under the "TransportRuntime." tag prefix.
 */
public final class TransportLog {
    private TransportLog() {}

    public static void debug(String tag, String format, Object arg) {
        String fullTag = "TransportRuntime." + tag;
        // The loggable check comes first, so String.format only runs when debug output is enabled
        // for the full tag.
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }
}
