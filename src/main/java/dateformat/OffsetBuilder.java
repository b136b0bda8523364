/*
 * Passes its item list to UtcOffsetBuilder and adds no behaviour of its own.
 */
package dateformat;

import app.camera.impl.EventList;
import app.parsing.UtcOffsetBuilder;

/** The UTC offset builder of {@link UtcOffsetBuilder} under its format-side name. */
public class OffsetBuilder extends UtcOffsetBuilder {
    public OffsetBuilder(EventList items) {
        super(items);
    }
}
