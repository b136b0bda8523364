/*
 * Maps an index, fixed at construction, to one string resource: get() switches on it, passes the
 * shared strings.commonMain.cvr path with that entry's offset and size to
 * ResourceReader.readSegment, and wraps the result with the entry's key in a new ResourceRef.
 * Nothing is cached here, so every get() calls readSegment again. The set holds 28 entries,
 * indexes 0 to 26 plus a default for anything else, negatives included.
 */
package app.strings;

import app.content.ResourceRef;
import provider.ValueProvider;
import resources.ResourceReader;

/**
 * Provider for one block of string entries, chosen by index, each read from its record of
 * strings.commonMain.cvr (offset and size). Cases 0 to 26 are explicit; any other index gives the
 * default entry.
 */
public final class StringResourceSetFive implements ValueProvider {
    /**
     * Set once by the constructor and never changed, so an instance always yields the same entry;
     * callers must know this set's order, which is not alphabetical by key.
     */
    public final int index;

    /**
     * Any int is accepted; neither here nor in get() is there a range check, so an out-of-range
     * index lands on the default case.
     */
    public StringResourceSetFive(int i) {
        this.index = i;
    }

    /**
     * The key string and its offset and size sit on one line, so editing one means checking the
     * others against the file.
     */
    @Override
    public final Object get() {
        // Most cases follow file order with one byte between records: code spans 2953 plus 20,
        // which is 2973, and comments starts at 2974; comments reaches 3002 and completed starts
        // at 3003.
        switch (this.index) {
            case 0:
                return new ResourceRef("string:code", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2953L, 20L));
            case 1:
                return new ResourceRef("string:comments", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2974L, 28L));
            case 2:
                // active, add_group, activities and activity_log sit at low offsets (272, 607,
                // 295, 330), apart from the run that starts at 2953, so a change to the file
                // layout moves them separately from their neighbours.
                return new ResourceRef("string:active", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 272L, 22L));
            case 3:
                return new ResourceRef("string:completed", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3003L, 29L));
            case 4:
                return new ResourceRef("string:completion", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3033L, 34L));
            case 5:
                return new ResourceRef("string:add_group", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 607L, 29L));
            case 6:
                return new ResourceRef("string:confirm_password", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3068L, 48L));
            case 7:
                return new ResourceRef("string:confirm", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3117L, 27L));
            case 8:
                return new ResourceRef("string:connect", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3145L, 27L));
            case 9:
                return new ResourceRef("string:contact_us", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3173L, 34L));
            case 10:
                return new ResourceRef("string:contains", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3208L, 28L));
            case 11:
                return new ResourceRef("string:continue_button", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3237L, 35L));
            case 12:
                return new ResourceRef("string:copied", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3273L, 42L));
            case 13:
                return new ResourceRef("string:copy_link", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3316L, 29L));
            case 14:
                return new ResourceRef("string:activities", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 295L, 34L));
            case 15:
                return new ResourceRef("string:copy", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3346L, 20L));
            case 16:
                return new ResourceRef("string:add_indicator", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 637L, 41L));
            case 17:
                return new ResourceRef("string:country", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3367L, 27L));
            case 18:
                return new ResourceRef("string:count", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3395L, 21L));
            case 19:
                return new ResourceRef("string:courses", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3417L, 27L));
            case 20:
                return new ResourceRef("string:course", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3445L, 22L));
            case 21:
                return new ResourceRef("string:create_account", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3468L, 42L));
            case 22:
                return new ResourceRef("string:create_class", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3511L, 36L));
            case 23:
                return new ResourceRef("string:created", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3548L, 27L));
            case 24:
                return new ResourceRef("string:create", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3576L, 22L));
            case 25:
                // current_password spans 3599 plus 48, which is 3647; the next record, at 3648, is
                // the custom entry of StringResourceSetC, so the sets split one file between them.
                return new ResourceRef("string:current_password", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3599L, 48L));
            case 26:
                return new ResourceRef("string:activity_log", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 330L, 36L));
            // Indexes 27 and 28, which StringResourceSetFour and StringResourceSetThree list
            // explicitly, fall here in this set, as do negatives: new
            // StringResourceSetFive(27).get() yields add_lesson at 679 with size 34.
            default:
                return new ResourceRef("string:add_lesson", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 679L, 34L));
        }
    }
}
