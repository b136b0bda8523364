package ni;

import kotlinx.datetime.Clock;

/** A clock; {@link #a} is the system clock. */
public final class f_2 {
    public static final f_2 a = new f_2(Clock.System.INSTANCE);

    private final Clock clock;

    public f_2(Clock clock) {
        this.clock = clock;
    }

    /** The current moment. */
    public e_2 c() {
        return new e_2(clock.now());
    }
}
