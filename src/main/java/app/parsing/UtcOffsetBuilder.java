/*
 * UTC-offset builder; newChild returns a builder over a new, empty EventList, which keeps a
 * child's parts out of this one.
 */
package app.parsing;

import app.camera.impl.EventList;

/** Builds a UTC offset format from its hours, minutes and seconds. */
public class UtcOffsetBuilder extends SequenceBuilder {
    public UtcOffsetBuilder(EventList items) {
        super(items);
    }

    @Override
    public UtcOffsetBuilder newChild() {
        return new UtcOffsetBuilder(new EventList());
    }
}
