/*
 * Maps an index, fixed at construction, to one string resource: get() switches on it, passes the
 * shared strings.commonMain.cvr path with that entry's offset and size to
 * ResourceReader.readSegment, and wraps the result with the entry's key in a new ResourceRef.
 * Nothing is cached here, so every get() calls readSegment again. The set holds 30 entries,
 * indexes 0 to 28 plus a default for any other value, negatives included.
 */
package app.strings;

import app.content.ResourceRef;
import provider.ValueProvider;
import resources.ResourceReader;

/**
 * Provider for one block of string entries, chosen by index, each read from its record of
 * strings.commonMain.cvr (offset and size). Cases 0 to 28 are explicit; any other index gives the
 * default entry.
 */
public final class StringResourceSetFour implements ValueProvider {
    /**
     * Set once by the constructor and never changed, so an instance always yields the same entry;
     * callers pick the entry by its position in this switch, which does not follow key order.
     */
    public final int index;

    /**
     * Any int is accepted; no range check runs here or in get(), so an index the switch does not
     * list quietly gives the default entry.
     */
    public StringResourceSetFour(int i) {
        this.index = i;
    }

    /**
     * Each call builds a new ResourceRef, and the key and its offset and size must be edited
     * together to stay matched.
     */
    @Override
    public final Object get() {
        // Cases run 0 to 28, two more than StringResourceSetFive, so index 27 gives clear here but
        // the default entry there.
        switch (this.index) {
            case 0:
                // based_on starts at 2073, one past the default of StringResourceSetThree, whose
                // 2051 plus 21 is 2072, so the sets run on through the same file in turn.
                return new ResourceRef("string:based_on", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2073L, 36L));
            case 1:
                return new ResourceRef("string:birthday", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2110L, 28L));
            case 2:
                // add_enrollment, account, add_family, actions and add_filter take low offsets
                // (494, 212, 537, 244, 572), while the entries around them run on upward from
                // 2073.
                return new ResourceRef("string:add_enrollment", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 494L, 42L));
            case 3:
                return new ResourceRef("string:bookmarks", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2139L, 29L));
            case 4:
                return new ResourceRef("string:browse_apps", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2169L, 35L));
            case 5:
                return new ResourceRef("string:calendar", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2205L, 28L));
            case 6:
                // camera_permission_required is the largest record in this set: 2234 plus 90 is
                // 2324, and camera starts at 2325, keeping the one-byte spacing.
                return new ResourceRef("string:camera_permission_required", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2234L, 90L));
            case 7:
                return new ResourceRef("string:camera", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2325L, 22L));
            case 8:
                return new ResourceRef("string:account", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 212L, 31L));
            case 9:
                return new ResourceRef("string:cancel", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2348L, 22L));
            case 10:
                return new ResourceRef("string:cannot_be_empty", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2371L, 59L));
            case 11:
                return new ResourceRef("string:change_password", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2431L, 43L));
            case 12:
                return new ResourceRef("string:change", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2475L, 22L));
            case 13:
                return new ResourceRef("string:add_family", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 537L, 34L));
            case 14:
                return new ResourceRef("string:chapters", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2498L, 28L));
            case 15:
                return new ResourceRef("string:chapter", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2527L, 27L));
            case 16:
                return new ResourceRef("string:check_connection", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2555L, 64L));
            case 17:
                return new ResourceRef("string:choose_file", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2620L, 35L));
            case 18:
                return new ResourceRef("string:choose_language", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2656L, 43L));
            case 19:
                return new ResourceRef("string:choose", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2700L, 22L));
            case 20:
                return new ResourceRef("string:actions", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 244L, 27L));
            case 21:
                return new ResourceRef("string:class_code", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2723L, 34L));
            case 22:
                return new ResourceRef("string:class_name", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2758L, 34L));
            case 23:
                return new ResourceRef("string:classes", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2793L, 27L));
            case 24:
                return new ResourceRef("string:add_filter", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 572L, 34L));
            case 25:
                return new ResourceRef("string:class", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2821L, 21L));
            case 26:
                return new ResourceRef("string:clear_all", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2843L, 29L));
            case 27:
                return new ResourceRef("string:clear", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2873L, 21L));
            case 28:
                // close spans 2895 plus 21, which is 2916, and the default record starts at 2917.
                return new ResourceRef("string:close", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2895L, 21L));
            default:
                // Any index outside 0 to 28 lands here: index 29 or -1 gives code_copied at 2917
                // with size 35, and 2917 plus 35 is 2952, one short of where
                // StringResourceSetFive's code entry starts.
                return new ResourceRef("string:code_copied", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2917L, 35L));
        }
    }
}
