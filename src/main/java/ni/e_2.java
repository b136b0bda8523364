package ni;

import kotlinx.datetime.Instant;

/** A moment in time (kotlinx-datetime's Instant); ordered and equal by that moment. */
public final class e_2 implements Comparable<e_2> {
    public final Instant instant;

    public e_2(Instant instant) {
        this.instant = instant;
    }

    @Override
    public int compareTo(e_2 other) {
        return instant.compareTo(other.instant);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && instant.equals(((e_2) other).instant);
    }

    @Override
    public int hashCode() {
        return instant.hashCode();
    }

    @Override
    public String toString() {
        return instant.toString();
    }
}
