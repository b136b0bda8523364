/*
 * Static helpers in three groups: settings lookup and merging, format assembly, and small string,
 * hash and cast utilities. Every SettingsHolder accessor forwards to the holder's getParent(), and
 * mergeSettings layers one Settings over another, merging the resolution key rule by rule. The
 * format helpers append parts to a builder's list in call order, so the order of calls is the
 * order of the parts. build and getFormats wrap the parts collected so far into one ListFormat.
 * The offset helpers reuse the hour, minute, second and literal helpers, because UtcOffsetBuilder
 * is accepted where a SequenceBuilder or FormatBuilder is expected.
 */
package app.ui;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import base.LongHashing;
import capture.SettingVisitor;
import checks.Checks;
import checks.ClassReference;
import extras.ExtrasBundle;
import formats.AlternativesFormat;
import formats.ConcatFormat;
import formats.ConstantFormat;
import formats.DirectiveFormat;
import formats.ListFormat;
import formats.OptionalFormat;
import formats.WrappedFormat;
import formatting.DateFieldBuilder;
import formatting.FormatBuilder;
import formatting.FormatReceiver;
import formatting.FractionDirective;
import formatting.HoursDirective;
import formatting.MinutesDirective;
import formatting.PadMode;
import formatting.SecondsDirective;
import app.parsing.SequenceBuilder;
import app.parsing.UtcOffsetBuilder;
import formatting.TimeFieldBuilder;
import formatting.YearDirective;
import functions.UnaryFunction;
import graphics.ColorValues;
import layers.FlaggedNode;
import range.RangeSpec;
import resolution.AspectRule;
import resolution.ResolutionChoice;
import resolution.SizeRule;
import shared.FormatList;
import shared.ImageSettingKeys;
import shared.InputSettingKeys;
import shared.MutableSettingsBundle;
import shared.SettingKey;
import shared.SettingPriority;
import shared.Settings;
import shared.SettingsBundle;
import shared.SettingsHolder;
import shared.UseCaseSettings;
import support.PositionedReader;
import support.ValueHolder;
import util.ClassLookups;

public abstract class ComposeHelpers {

    /**
     * Mutates the caller's builder and returns nothing: the text form of value from ColorValues
     * comes first, then suffix.
     */
    public static void appendDescribed(long value, String suffix, StringBuilder builder) {
        builder.append(ColorValues.toText(value));
        builder.append(suffix);
    }

    /**
     * Returns normally only for null; any non-null argument, whatever its type, raises
     * ClassCastException.
     */
    public static void throwIfNotNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void clearAndSetPosition(PositionedReader reader, long position) {
        reader.getBuffer().clear();
        reader.setPosition(position);
    }

    /**
     * Both null checks run before the lookup, so a null bundle or value fails inside Checks with
     * its name, not at containsKey. Only key is looked up.
     */
    public static boolean checkedContainsKey(Bundle bundle, String bundleName, String value, String valueName, String key) {
        Checks.checkNotNull(bundleName, bundle);
        Checks.checkNotNull(valueName, value);
        return bundle.containsKey(key);
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static void addPrimaryField(DateFieldBuilder builder) {
        PadMode padding = PadMode.ZERO;
        builder.addPrimaryField();
    }

    /**
     * Result is computeUInt32SizeNoTag(value) plus both arguments; int addition wraps on overflow.
     */
    public static int varintSizeSum(int value, int first, int second) {
        return com.google.android.gms.internal.mlkit_vision_barcode_bundled.CodedOutputStream.computeUInt32SizeNoTag(value) + first + second;
    }

    /**
     * Example: computeUInt32SizeNoTag(300) is 2, because 300 needs two 7-bit groups, so (300, 1,
     * 2, 3) returns 8. As with the two-addend form, int addition wraps on overflow.
     */
    public static int varintSizeSumOfThree(int value, int first, int second, int third) {
        return com.google.android.gms.internal.mlkit_vision_barcode_bundled.CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third;
    }

    public static void addPaddedTimeField(TimeFieldBuilder builder) {
        PadMode padding = PadMode.ZERO;
        builder.addPaddedField();
    }

    /**
     * getClass is called only for its null check: a null value throws NullPointerException here.
     * Otherwise a new ClassCastException is returned, not thrown, and the caller decides whether
     * to throw it.
     */
    public static ClassCastException castFailure(Object value) {
        value.getClass();
        return new ClassCastException();
    }

    /**
     * When both inputs are null the shared EMPTY bundle comes back. Otherwise a mutable copy of
     * base, or a new empty bundle, takes each override in turn, and the result is passed through
     * SettingsBundle.from.
     */
    public static SettingsBundle mergeSettings(Settings overrides, Settings base) {
        if (overrides == null && base == null) {
            return SettingsBundle.EMPTY;
        }
        MutableSettingsBundle merged;
        if (base != null) {
            merged = MutableSettingsBundle.copyOf(base);
        } else {
            merged = MutableSettingsBundle.create();
        }
        if (overrides != null) {
            // Only keys listed by overrides are visited. Base keys without an override keep the
            // value and priority they had in the copy.
            for (SettingKey key : (Set<SettingKey>) overrides.listKeys()) {
                mergeSetting(merged, base, overrides, key);
            }
        }
        return SettingsBundle.from(merged);
    }

    /**
     * Writes one override key into merged, always with the priority that overrides gives it. Most
     * keys are replaced outright. RESOLUTION is merged one rule at a time with the base choice.
     */
    public static void mergeSetting(MutableSettingsBundle merged, Settings base, Settings overrides, SettingKey key) {
        if (Objects.equals(key, ImageSettingKeys.RESOLUTION)) {
            ResolutionChoice choice = (ResolutionChoice) overrides.getOrDefault(key, null);
            ResolutionChoice baseChoice = base == null ? null : (ResolutionChoice) base.getOrDefault(key, null);
            SettingPriority priority = overrides.getPriority(key);
            // A missing override choice falls back to the base choice, which may itself be null.
            // In either case it is stored under the override's priority.
            if (choice == null) {
                choice = baseChoice;
            } else if (baseChoice != null) {
                // start from the base rules and let the overriding choice replace what it sets
                ValueHolder holder = new ValueHolder(14, false);
                // Example: base (aspect A, size S) with override (no aspect, size T) gives (A, T);
                // an override that sets both rules keeps neither base rule.
                holder.first = baseChoice.aspectRule;
                holder.second = baseChoice.sizeRule;
                AspectRule aspectRule = choice.aspectRule;
                if (aspectRule != null) {
                    holder.first = aspectRule;
                }
                SizeRule sizeRule = choice.sizeRule;
                if (sizeRule != null) {
                    holder.second = sizeRule;
                }
                // The rebuilt choice carries only the two rules; its third constructor argument is
                // null whatever either input held.
                choice = new ResolutionChoice((AspectRule) holder.first, (SizeRule) holder.second, null);
            }
            merged.put(key, priority, choice);
            return;
        }
        // For every other key, the override value and its priority overwrite whatever the base
        // copy held under that key.
        merged.put(key, overrides.getPriority(key), overrides.get(key));
    }

    /**
     * Consumes one element. An empty iterator fails in next() per the Iterator contract, and a
     * null element raises NullPointerException at getClass.
     */
    public static ClassCastException castFailureOfNext(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static void addSecondaryField(DateFieldBuilder builder) {
        PadMode padding = PadMode.ZERO;
        builder.addSecondaryField();
    }

    /**
     * Each alternative lambda fills its own child builder, and that child's parts are joined into
     * one ConcatFormat. The list keeps the array's order. The main lambda runs last, and only the
     * AlternativesFormat of main plus the list is added to builder's own list.
     */
    public static void alternatives(FormatBuilder builder, UnaryFunction[] otherFormats, UnaryFunction mainFormat) {
        // Only otherFormats is null-checked, before its length sizes the list. An empty array
        // gives an empty list of alternatives.
        Checks.checkNotNull("otherFormats", otherFormats);
        ArrayList list = new ArrayList<>(otherFormats.length);
        for (UnaryFunction otherFormat : otherFormats) {
            FormatBuilder child = builder.newChild();
            otherFormat.invoke(child);
            FormatList childFormats = child.getFormats();
            list.add(new ConcatFormat(childFormats.items));
        }
        FormatBuilder mainChild = builder.newChild();
        mainFormat.invoke(mainChild);
        FormatList mainFormats = mainChild.getFormats();
        ConcatFormat main = new ConcatFormat(mainFormats.items);
        builder.getFormats().add(new AlternativesFormat(main, list));
    }

    /**
     * The lambda's parts are concatenated into one part and added to builder's list together with
     * text as a single OptionalFormat.
     */
    public static void optional(FormatBuilder builder, String text, UnaryFunction format) {
        FormatList formats = builder.getFormats();
        FormatBuilder child = builder.newChild();
        format.invoke(child);
        FormatList childFormats = child.getFormats();
        ConcatFormat concat = new ConcatFormat(childFormats.items);
        formats.add(new OptionalFormat(text, concat));
    }

    /**
     * Wraps the builder's current item list; parts added afterwards depend on whether ListFormat
     * keeps that list.
     */
    public static ListFormat build(FormatBuilder builder) {
        ArrayList formats = builder.getFormats().items;
        Checks.checkNotNull("formats", formats);
        return new ListFormat(formats);
    }

    public static void literal(FormatBuilder builder, String value) {
        Checks.checkNotNull("value", value);
        builder.getFormats().add(new ConstantFormat(value));
    }

    /**
     * This and the other holder accessors below ask holder.getParent(), never the holder itself.
     */
    public static boolean containsSetting(SettingsHolder holder, SettingKey key) {
        return holder.getParent().contains(key);
    }

    /**
     * The class reference is turned into a Java class before the factory is called, and the
     * creation extras are passed along unchanged.
     */
    public static androidx.lifecycle.ViewModel createViewModel(androidx.lifecycle.ViewModelProvider.Factory factory, ClassReference type, ExtrasBundle extras) {
        return factory.create(ClassLookups.toJavaClass(type), extras);
    }

    public static void visitSettings(SettingsHolder holder, SettingVisitor visitor) {
        holder.getParent().visit(visitor);
    }

    /**
     * When the RANGE key is absent, the result is RangeSpec.DEFAULT rather than null.
     */
    public static RangeSpec getRange(UseCaseSettings settings) {
        RangeSpec range = (RangeSpec) settings.getOrDefault(InputSettingKeys.RANGE, RangeSpec.DEFAULT);
        return range;
    }

    public static SettingPriority getSettingPriority(SettingsHolder holder, SettingKey key) {
        return holder.getParent().getPriority(key);
    }

    public static Set getSettingPriorities(SettingsHolder holder, SettingKey key) {
        return holder.getParent().getPriorities(key);
    }

    public static Set listSettingKeys(SettingsHolder holder) {
        return holder.getParent().listKeys();
    }

    public static void addFractionField(FormatReceiver receiver) {
        PadMode padding = PadMode.ZERO;
        receiver.addFormat(new DirectiveFormat(new FractionDirective()));
    }

    public static Object getSetting(SettingsHolder holder, SettingKey key) {
        return holder.getParent().get(key);
    }

    public static Object getSettingOrDefault(SettingsHolder holder, SettingKey key, Object defaultValue) {
        return holder.getParent().getOrDefault(key, defaultValue);
    }

    public static Object getSettingAt(SettingsHolder holder, SettingKey key, SettingPriority priority) {
        return holder.getParent().getAt(key, priority);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static void addYearField(FormatReceiver receiver) {
        PadMode padding = PadMode.ZERO;
        receiver.addFormat(new DirectiveFormat(new YearDirective()));
    }

    /**
     * The returned text covers the whole builder, not just these two appends. Example: a builder
     * holding "x=" with value 5 and suffix "ms" returns "x=5ms".
     */
    public static String appendLongAndBuild(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static boolean hasSeventhFlag(FlaggedNode node) {
        return node.hasFlag(7);
    }

    /**
     * Unlike hours and minutes, the seconds directive is wrapped in a WrappedFormat. All three go
     * straight into the builder's sink.
     */
    public static void addSecondsField(SequenceBuilder sequenceBuilder) {
        PadMode padding = PadMode.ZERO;
        WrappedFormat format = new WrappedFormat(new DirectiveFormat(new SecondsDirective(padding)));
        sequenceBuilder.sink.add(format);
    }

    public static void addHoursField(SequenceBuilder sequenceBuilder) {
        PadMode padding = PadMode.ZERO;
        DirectiveFormat format = new DirectiveFormat(new HoursDirective(padding));
        sequenceBuilder.sink.add(format);
    }

    /**
     * Only 1 to 9 have names; any other value reaches throw null and raises NullPointerException.
     */
    public static String anchorTypeName(int type) {
        switch (type) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    public static void addMinutesField(SequenceBuilder sequenceBuilder) {
        PadMode padding = PadMode.ZERO;
        DirectiveFormat format = new DirectiveFormat(new MinutesDirective(padding));
        sequenceBuilder.sink.add(format);
    }

    /**
     * Example: if LongHashing.hash(value) is h, seed 10 and multiplier 31 give (h + 10) * 31. The
     * int arithmetic wraps on overflow.
     */
    public static int hashStep(int seed, int multiplier, long value) {
        return (LongHashing.hash(value) + seed) * multiplier;
    }

    public static String appendIntAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns everything the builder holds, including text appended before this call.
     */
    public static String appendTwoAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** The whole hours of a UTC offset, zero padded. */
    public static void offsetHours(UtcOffsetBuilder builder) {
        addHoursField(builder);
    }

    /** The minutes of a UTC offset, zero padded. */
    public static void offsetMinutes(UtcOffsetBuilder builder) {
        addMinutesField(builder);
    }

    /** The seconds of a UTC offset, zero padded. */
    public static void offsetSeconds(UtcOffsetBuilder builder) {
        addSecondsField(builder);
    }

    public static void appendText(UtcOffsetBuilder builder, String text) {
        // literal rejects a null text through its own check before anything is added.
        literal(builder, text);
    }

    /** The builder's parts so far as one sequence. */
    public static ListFormat getFormats(SequenceBuilder builder) {
        return build(builder);
    }
}
