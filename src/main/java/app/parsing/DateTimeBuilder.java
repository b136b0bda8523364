/*
 * Date-time builder; newChild returns a builder over a new, empty EventList, so a child's parts
 * never land in this builder's items.
 */
package app.parsing;

import app.camera.impl.EventList;

/** Builds a date-time format: the date parts, the separator, then the time parts. */
public class DateTimeBuilder extends SequenceBuilder {
    public DateTimeBuilder(EventList items) {
        super(items);
    }

    @Override
    public DateTimeBuilder newChild() {
        return new DateTimeBuilder(new EventList());
    }
}
