/*
 * Adds the month and day directives of a date format to the list of items it builds, both zero
 * padded. With flag 1 it builds a year-and-month format, and addSecondaryField throws instead of
 * adding a day.
 */
package dateformat;

import app.camera.impl.EventList;
import app.parsing.SequenceBuilder;
import formats.DirectiveFormat;
import formatting.DateFieldBuilder;
import formatting.FieldDirective;
import formatting.PadMode;

/**
 * Builds a date format, or with {@link #flag} 1 a year-and-month format, which has no day.
 */
public class DateBuilder extends SequenceBuilder implements DateFieldBuilder {
    public final int flag;

    public DateBuilder(EventList items, int flag) {
        super(items);
        this.flag = flag;
    }

    @Override
    public DateBuilder newChild() {
        // A child gets a fresh EventList but keeps the same flag, so a nested part of a month
        // format also refuses a day.
        return new DateBuilder(new EventList(), flag);
    }

    /** The month number, zero padded. */
    @Override
    public void addPrimaryField() {
        addFormat(new DirectiveFormat(new FieldDirective("monthNumber", PadMode.ZERO)));
    }

    /** The day of the month, zero padded; a month format has none. */
    @Override
    public void addSecondaryField() {
        if (flag == 1) {
            throw new IllegalStateException("A month format has no day");
        }
        addFormat(new DirectiveFormat(new FieldDirective("day", PadMode.ZERO)));
    }
}
