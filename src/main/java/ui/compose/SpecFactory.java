/*
 * Returns the value chosen by caseIndex, and every call except cases 0 and 1 builds a new object.
 * Cases 3 to 10 assemble date, date-time, time and offset formats. Each appends steps to a builder
 * backed by a fresh EventList and wraps ComposeHelpers.getFormats of that builder in the matching
 * format type. Cases 11 and up return ConstantHolder objects that differ only in their kind.
 * ViewTreeOwnerResolver passes SpecFactory(0) to its CompositionState.
 */
package ui.compose;

import app.ui.ComposeHelpers;

import dimens.DimensionDefaults;

import dateformat.DateBuilder;
import dateformat.DateFormat;
import dateformat.DateFormatHolder;
import dateformat.DateTimeBuilder;
import dateformat.DateTimeFormat;
import dateformat.FormatBase;
import app.parsing.IndexedLambda;
import dateformat.MonthFormat;
import dateformat.OffsetBuilder;
import dateformat.OffsetFormat;
import dateformat.PaddedField;
import app.parsing.Quantifier;
import dateformat.SeriesVisualType;
import dateformat.TimeBuilder;
import dateformat.TimeFormat;
import dateformat.TimeFormatHolder;

import app.camera.impl.EventList;

import runtime.Checks;

import kinds.DefaultKind;
import kinds.InitialKind;
import kinds.MappedKind;
import kinds.SecondaryKind;
import kinds.VariantKind;

import fields.FieldFormat;

import functions.OneArgFunction;
import functions.ValueProvider;

import attributes.AttributeMap;

import util.FormatSteps;

import holders.ConstantHolder;

/**
 * Produces the value selected by {@link #caseIndex}.
 */
public final class SpecFactory implements ValueProvider {
    /**
     * The value is not range-checked, so any negative number or any number above 28 falls to the
     * default branch.
     */
    public final int caseIndex;

    public SpecFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object produce() {
        Object o;
        switch (this.caseIndex) {
            case 0:
                // The local is read, but the case returns null.
                o = ViewTreeOwnerResolver.ViewTreeOwnerLocal;
                return null;
            case 1:
                // The dimension is read and ignored, and the case yields Boolean.TRUE.
                float f = DimensionDefaults.BASE_DIMENSION;
                return Boolean.TRUE;
            case 2:
                return new AttributeMap();
            case 3:
                // Year, month and day joined by '-'. The builder starts with a fresh
                // EventList and flag 0.
                DateBuilder dateBuilder = new DateBuilder(new EventList(), 0);
                ComposeHelpers.addYearField(dateBuilder);
                FormatSteps.addChar(dateBuilder, '-');
                ComposeHelpers.addPrimaryField(dateBuilder);
                FormatSteps.addChar(dateBuilder, '-');
                ComposeHelpers.addSecondaryField(dateBuilder);
                // The steps end up in order as year, primary field, '-', secondary field, with a
                // '-' also between year and primary field.
                return new DateFormat(ComposeHelpers.getFormats(dateBuilder));
            case 4:
                // This uses the same three fields and flag as case 3 but adds no separator
                // characters.
                DateBuilder dateBuilder2 = new DateBuilder(new EventList(), 0);
                ComposeHelpers.addYearField(dateBuilder2);
                ComposeHelpers.addPrimaryField(dateBuilder2);
                ComposeHelpers.addSecondaryField(dateBuilder2);
                return new DateFormat(ComposeHelpers.getFormats(dateBuilder2));
            case 5:
                DateTimeBuilder dateTimeBuilder = new DateTimeBuilder(new EventList());
                // The result starts with the steps of the lazily held date format, but only when
                // that format is a DateFormat. Otherwise no date steps are copied.
                FormatBase baseFormat = (FormatBase) DateFormatHolder.lazyFormat.getValue();
                Checks.requireNonNull("format", baseFormat);
                boolean isDateFormat = baseFormat instanceof DateFormat;
                EventList eventList = dateTimeBuilder.items;
                if (isDateFormat) {
                    // Steps are added directly to the builder's items, so the copied date steps
                    // come before those added by addAlternatives and before the time steps.
                    eventList.addAll(((DateFormat) baseFormat).structure);
                }
                // The alternatives pair IndexedLambda(0) in the array with IndexedLambda(1). Cases
                // 6, 7 and 8 use the pairs 3 and 4, 10 and 11, and 12 and 13.
                FormatSteps.addAlternatives(dateTimeBuilder, new OneArgFunction[]{new IndexedLambda(0)}, new IndexedLambda(1));
                TimeFormat timeFormat = (TimeFormat) TimeFormatHolder.lazyFormat.getValue();
                Checks.requireNonNull("format", timeFormat);
                eventList.addAll(timeFormat.structure);
                return new DateTimeFormat(ComposeHelpers.getFormats(dateTimeBuilder));
            case 6:
                TimeBuilder timeBuilder = new TimeBuilder(new EventList());
                // The same ZERO quantifier pads both fields, a PaddedField and a SeriesVisualType,
                // which are separated by ':'.
                Quantifier quantifier = Quantifier.ZERO;
                Checks.requireNonNull("padding", quantifier);
                timeBuilder.addField(new FieldFormat(new PaddedField(quantifier)));
                FormatSteps.addChar(timeBuilder, ':');
                Checks.requireNonNull("padding", quantifier);
                timeBuilder.addField(new FieldFormat(new SeriesVisualType(quantifier)));
                FormatSteps.addAlternatives(timeBuilder, new OneArgFunction[]{new IndexedLambda(3)}, new IndexedLambda(4));
                return new TimeFormat(ComposeHelpers.getFormats(timeBuilder));
            case 7:
                OffsetBuilder offsetBuilder = new OffsetBuilder(new EventList());
                // Cases 7 and 8 differ only in the lambda indices given to addAlternatives.
                FormatSteps.addAlternatives(offsetBuilder, new OneArgFunction[]{new IndexedLambda(10)}, new IndexedLambda(11));
                return new OffsetFormat(ComposeHelpers.getFormats(offsetBuilder));
            case 8:
                OffsetBuilder offsetBuilder2 = new OffsetBuilder(new EventList());
                FormatSteps.addAlternatives(offsetBuilder2, new OneArgFunction[]{new IndexedLambda(12)}, new IndexedLambda(13));
                return new OffsetFormat(ComposeHelpers.getFormats(offsetBuilder2));
            case 9:
                OffsetBuilder offsetBuilder3 = new OffsetBuilder(new EventList());
                // Hours are followed directly by minutes, with no separator step between them.
                ComposeHelpers.offsetHours(offsetBuilder3);
                ComposeHelpers.offsetMinutes(offsetBuilder3);
                return new OffsetFormat(ComposeHelpers.getFormats(offsetBuilder3));
            case 10:
                // Unlike cases 3 and 4, the flag is 1, there is no day step, and the
                // result is a MonthFormat.
                DateBuilder dateBuilder4 = new DateBuilder(new EventList(), 1);
                ComposeHelpers.addYearField(dateBuilder4);
                FormatSteps.addChar(dateBuilder4, '-');
                ComposeHelpers.addPrimaryField(dateBuilder4);
                return new MonthFormat(ComposeHelpers.getFormats(dateBuilder4));
            case 11:
                // Each remaining case returns a new ConstantHolder with second argument 0. Only
                // the kind changes: InitialKind for 11, SecondaryKind for 14 and 20, MappedKind
                // for 16, VariantKind for 17, and DefaultKind for the rest, including the default
                // branch.
                return new ConstantHolder(InitialKind.INSTANCE, 0);
            case 12:
                return new ConstantHolder(DefaultKind.INSTANCE, 0);
            case 13:
                return new ConstantHolder(DefaultKind.INSTANCE, 0);
            case 14:
                return new ConstantHolder(SecondaryKind.INSTANCE, 0);
            case 15:
                return new ConstantHolder(DefaultKind.INSTANCE, 0);
            case 16:
                return new ConstantHolder(MappedKind.INSTANCE, 0);
            case 17:
                return new ConstantHolder(VariantKind.INSTANCE, 0);
            case 18:
                return new ConstantHolder(DefaultKind.INSTANCE, 0);
            case 19:
                return new ConstantHolder(DefaultKind.INSTANCE, 0);
            case 20:
                return new ConstantHolder(SecondaryKind.INSTANCE, 0);
            case 21:
                return new ConstantHolder(DefaultKind.INSTANCE, 0);
            case 22:
                return new ConstantHolder(DefaultKind.INSTANCE, 0);
            case 23:
                return new ConstantHolder(DefaultKind.INSTANCE, 0);
            case 24:
                return new ConstantHolder(DefaultKind.INSTANCE, 0);
            case 25:
                return new ConstantHolder(DefaultKind.INSTANCE, 0);
            case 26:
                return new ConstantHolder(DefaultKind.INSTANCE, 0);
            case 27:
                return new ConstantHolder(DefaultKind.INSTANCE, 0);
            case 28:
                return new ConstantHolder(DefaultKind.INSTANCE, 0);
            default:
                return new ConstantHolder(DefaultKind.INSTANCE, 0);
        }
    }
}
