/*
 * Holds a literal piece of format text and renders it in single quotes, so a value of - prints as
 * '-'.
 */
package formats;

import events.SingleEvent;

/** Fixed text written as is, e.g. the '-' between date fields. */
public class ConstantFormat implements SingleEvent {
    public final String value;

    public ConstantFormat(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "'" + value + "'";
    }
}
