/*
 * Reads System.currentTimeMillis on each call. The class is not final, so a subclass can supply
 * another time.
 */
package app.clock;

/**
 * Wall-clock time in milliseconds since the epoch.
 */
public class WallClock {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
