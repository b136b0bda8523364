/*
 * A value type for one name/value entry: two entries are equal when both fields match, nulls
 * included, so they work as map keys and set members.
 */
package app.events;

import java.util.Objects;

/**
 * One metadata entry of an event: a name and its value.
 */
public final class EventParam {
    public final String name;
    public final String value;

    public EventParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EventParam && Objects.equals(name, ((EventParam) o).name)
                && Objects.equals(value, ((EventParam) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }
}
