/*
 * Time-of-day builder whose helpers each append one part through addFormat, so the order of calls
 * is the order of fields. newChild starts an independent builder over a fresh EventList.
 */
package app.parsing;

import app.camera.impl.EventList;
import dateformat.PaddedField;
import fields.FieldFormat;
import formats.DirectiveFormat;
import formatting.FieldDirective;
import formatting.PadMode;
import formatting.TimeFieldBuilder;

/** Builds a time-of-day format from hour, minute, second and fraction fields. */
public class TimeBuilder extends SequenceBuilder implements TimeFieldBuilder {
    public TimeBuilder(EventList items) {
        super(items);
    }

    @Override
    public TimeBuilder newChild() {
        return new TimeBuilder(new EventList());
    }

    public void addField(FieldFormat field) {
        addFormat(field);
    }

    /** The hour, zero padded. */
    @Override
    public void addPaddedField() {
        addField(new FieldFormat(new PaddedField(PadMode.ZERO)));
    }

    public void secondOfMinute(PadMode padding) {
        // Seconds are added as a directive that names the field and carries the chosen padding,
        // unlike the hour, which is added as a FieldFormat.
        addFormat(new DirectiveFormat(new FieldDirective("second", padding)));
    }

    public void secondFraction() {
        // Passes this builder to ComposeHelpers.addFractionField, which decides what to append.
        app.ui.ComposeHelpers.addFractionField(this);
    }
}
