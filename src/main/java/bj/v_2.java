package bj;

import kotlinx.datetime.LocalDate;

/** A calendar date (kotlinx-datetime's LocalDate); ordered and equal by that date. */
public final class v_2 implements Comparable<v_2> {
    public final LocalDate date;

    public v_2(LocalDate date) {
        this.date = date;
    }

    /** The date of an ISO text such as 2024-05-31. */
    public static v_2 parse(String text) {
        return new v_2(LocalDate.Companion.parse(text, LocalDate.Formats.INSTANCE.getISO()));
    }

    @Override
    public int compareTo(v_2 other) {
        return date.compareTo(other.date);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && date.equals(((v_2) other).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    /** The ISO text of the date. */
    @Override
    public String toString() {
        return date.toString();
    }
}
