/*
 * Filters messages by comparing LogLevel ordinals with the level field, which can be changed, then
 * writes INFO through Log.i and other levels through Log.w.
 */
package logging;

import android.util.Log;

import levels.LogLevel;

/**
 * Writes the container's messages to the Android log under the tag "AppContainer" when their level is
 * at or above the logger's level.
 */
public class AppLogger {
    public static final String TAG = "AppContainer";

    public LogLevel level;

    public AppLogger(LogLevel level) {
        this.level = level;
    }

    public void log(LogLevel messageLevel, String message) {
        // Skips messages below the logger's level: with level WARNING and message INFO,
        // WARNING.compareTo(INFO) is 1, so nothing is written.
        if (level.compareTo(messageLevel) > 0) {
            return;
        }
        if (messageLevel == LogLevel.INFO) {
            Log.i(TAG, message);
        } else {
            Log.w(TAG, message);
        }
    }
}
