/*
 * Bundles what a backend is created from into final fields, stored as passed. The class has no
 * behaviour, so readers take the context, clocks and kind straight from it.
 */
package app.context;

import android.content.Context;

import app.clock.WallClock;
import app.uptime.UptimeClock;

/**
 * What a backend is created with: the application context, both clocks and the backend kind.
 */
public final class ContextFactory {
    public final Context context;
    public final WallClock wallClock;
    public final UptimeClock uptimeClock;
    public final int kind;

    public ContextFactory(Context context, WallClock wallClock, UptimeClock uptimeClock, int kind) {
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.kind = kind;
    }
}
