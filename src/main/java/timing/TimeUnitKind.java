package timing;

/** Units a duration can be expressed in (the one the app uses), each with its length in nanoseconds. */
public enum TimeUnitKind {
    MICROSECONDS(1000L);

    public final long nanos;

    TimeUnitKind(long nanos) {
        this.nanos = nanos;
    }
}
