package ni;

import kotlinx.datetime.Instant;

/** A moment in time (kotlinx-datetime's Instant). */
public final class e_2 {
    public final Instant instant;

    public e_2(Instant instant) {
        this.instant = instant;
    }
}
