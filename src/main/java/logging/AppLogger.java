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

    public boolean isAt(LogLevel messageLevel) {
        return level.compareTo(messageLevel) <= 0;
    }

    public void log(LogLevel messageLevel, String message) {
        if (!isAt(messageLevel) || messageLevel == LogLevel.NONE) {
            return;
        }
        switch (messageLevel) {
            case DEBUG:
                Log.d(TAG, message);
                break;
            case INFO:
                Log.i(TAG, message);
                break;
            case WARNING:
                Log.w(TAG, message);
                break;
            default:
                Log.e(TAG, message);
                break;
        }
    }
}
