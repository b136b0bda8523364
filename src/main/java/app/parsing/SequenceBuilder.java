/*
 * Shared base of the format builders. The constructor hands items to a FormatList, and both
 * getFormats and addFormat go through that single sink.
 */
package app.parsing;

import app.camera.impl.EventList;
import formatting.FormatBuilder;
import formatting.FormatReceiver;
import shared.FormatList;

/**
 * Base of the format builders: every step appends one part to {@link #items}, so the order of the
 * calls is the order of the format.
 */
public abstract class SequenceBuilder implements FormatBuilder, FormatReceiver {
    public final EventList items;
    public final FormatList sink;

    protected SequenceBuilder(EventList items) {
        this.items = items;
        // Created once per builder, so every addFormat call on this builder lands in the same
        // sink.
        this.sink = new FormatList(items);
    }

    @Override
    public FormatList getFormats() {
        return sink;
    }

    @Override
    public void addFormat(Object format) {
        sink.add(format);
    }
}
