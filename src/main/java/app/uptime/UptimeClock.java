/*
 * Supplies a Clock backed by SystemClock.elapsedRealtime, which is monotonic and unaffected by
 * changes to the wall clock.
 */
package app.uptime;

import android.os.SystemClock;

import clock.Clock;

/**
 * Milliseconds since boot, counting deep sleep.
 */
public class UptimeClock implements Clock {
    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
