package timing;

/** Units a duration can be expressed in, each with its length in nanoseconds. */
public enum TimeUnitKind {
    NANOSECONDS(1L),
    MICROSECONDS(1000L),
    MILLISECONDS(1000000L),
    SECONDS(1000000000L),
    MINUTES(60000000000L),
    HOURS(3600000000000L),
    DAYS(86400000000000L);

    public final long nanos;

    TimeUnitKind(long nanos) {
        this.nanos = nanos;
    }
}
