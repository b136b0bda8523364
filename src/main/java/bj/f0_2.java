package bj;

import kotlinx.datetime.TimeZone;

/** A time zone (kotlinx-datetime's TimeZone). */
public final class f0_2 {
    public final TimeZone zone;

    public f0_2(TimeZone zone) {
        this.zone = zone;
    }

    /** The system's current default zone. */
    public static f0_2 a() {
        return new f0_2(TimeZone.Companion.currentSystemDefault());
    }
}
