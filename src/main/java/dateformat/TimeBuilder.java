/*
 * Passes its item list to the parent TimeBuilder and adds nothing else.
 */
package dateformat;

import app.camera.impl.EventList;

/** The time builder of {@link app.parsing.TimeBuilder} under its format-side name. */
public class TimeBuilder extends app.parsing.TimeBuilder {
    public TimeBuilder(EventList items) {
        super(items);
    }
}
