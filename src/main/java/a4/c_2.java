package a4;

import bj.f0_2;
import bj.v_2;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZoneKt;
import ni.e_2;

/** A date and time of day as read on a wall clock (kotlinx-datetime's LocalDateTime). */
public final class c_2 {
    public final LocalDateTime dateTime;

    public c_2(LocalDateTime dateTime) {
        this.dateTime = dateTime;
    }

    /** The wall-clock date and time of instant in zone. */
    public static c_2 n(e_2 instant, f0_2 zone) {
        return new c_2(TimeZoneKt.toLocalDateTime(instant.instant, zone.zone));
    }

    /** The date part. */
    public v_2 a() {
        return new v_2(dateTime.getDate());
    }
}
