/*
 * Passes its item list to the parent and adds no behaviour of its own.
 */
package dateformat;

import app.camera.impl.EventList;

/** The date-time builder of {@link app.parsing.DateTimeBuilder} under its format-side name. */
public class DateTimeBuilder extends app.parsing.DateTimeBuilder {
    public DateTimeBuilder(EventList items) {
        super(items);
    }
}
